package changepassword

/** Text typed into an input field, with the field's id (its label resource). */
fun interface TextChangeHandler {
    operator fun invoke(text: String, fieldId: Int)
}

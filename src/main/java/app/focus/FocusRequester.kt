package app.focus

/** A list row that can move the input focus to its field. */
interface FocusRequester {
    fun requestFocus()
}

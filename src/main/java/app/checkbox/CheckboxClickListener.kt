package app.checkbox

/** The checkbox row was tapped; gets the item bound to it. */
fun interface CheckboxClickListener {
    operator fun invoke(item: CheckboxItem)
}

package suggest.input

/**
 * selectable = false marks a header row that the adapter greys out and disables.
 */
data class Suggestion(val title: String, val selectable: Boolean) {
    // ArrayAdapter renders items with toString()
    override fun toString() = title
}

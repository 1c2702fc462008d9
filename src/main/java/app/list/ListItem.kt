package app.list

interface ListItem {

    /**
     * Matches items across updateItems calls, so it should stay stable for the same item.
     */
    val id: String

    val margins: Insets?
        get() = null

    fun getChanges(newItem: ListItem): Map<String, Boolean> = emptyMap()

    companion object {
        /** Fails fast on a null item handed in from Java. */
        fun requireItem(item: ListItem?): ListItem = requireNotNull(item) { "item" }
    }
}

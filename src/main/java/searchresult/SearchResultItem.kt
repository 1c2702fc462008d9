package searchresult

import app.list.ListItem

/**
 * A row of the search history under the search bar; the first [selectStart] characters of the
 * title are the text typed so far.
 */
data class SearchResultItem(
    override val id: String,
    val title: Title,
    val selectStart: Int,
) : ListItem {

    sealed class Title {
        data class Plain(val text: String) : Title()
    }
}

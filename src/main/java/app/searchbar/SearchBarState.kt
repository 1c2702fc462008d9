package app.searchbar

import textdata.TextData

/**
 * What the search bar shows: the entered text and, when the text can't be searched, the error.
 */
data class SearchBarState(
    val error: TextData? = null,
    val text: TextData = TextData.TextPlain(""),
    val isError: Boolean = false,
    val isClearButtonVisible: Boolean = false,
)

package app.searchbar

/**
 * The search bar after its text was checked, and whether that text may be searched.
 */
data class SearchValidationResult(
    val searchBar: SearchBarState,
    val isValid: Boolean,
)

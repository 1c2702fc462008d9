/*
 * Pairs a toolbar state with whether input is ready for search.
 */
package app.ui.actions

data class InputResult (
    val toolbarState: ToolbarViewState,
    val readyForSearch: Boolean
)

/*
 * Holds the state for the search-history view. It always passes false to ScreenState, so its
 * loading bar is hidden.
 */
package app.search.actions

import app.list.ListItem
import app.model.profile.Profile
import app.ui.actions.ActionButtonState
import app.ui.actions.ToolbarViewState

data class SearchHistory(
    override val toolbarState: ToolbarViewState,
    override val actionButtonState: ActionButtonState,
    override val items: List<ListItem>,
    override val profileState: Profile?,

    ) : ScreenState(toolbarState, actionButtonState, items, profileState, false) {

    // The passed loading flag is not used: the bar stays hidden.
    override fun copy(
        toolbarState: ToolbarViewState,
        actionButtonState: ActionButtonState,
        items: List<ListItem>,
        profileState: Profile?,
        loadingBarVisible: Boolean
    ): ScreenState {
        // Always returns a SearchHistory, so copy never changes the subtype. For example,
        // copy(items = rows) keeps the toolbar, button and profile.
        return SearchHistory(
            toolbarState,
            actionButtonState,
            items,
            profileState
        )
    }

}

/*
 * Holds the search screen state shown once preview data is available. It passes the toolbar,
 * action button, list, profile and loading-bar fields up to ScreenState and adds the preview
 * response. Its copy override lets callers change those fields through the ScreenState type while
 * keeping the same preview.
 */
package app.search.actions

import app.list.ListItem
import app.model.profile.Profile
import app.ui.actions.ActionButtonState
import app.ui.actions.ToolbarViewState
import ru.dalvenix.network.data.preview.PreviewData

data class ReadyPreview(
    override val toolbarState: ToolbarViewState,
    override val actionButtonState: ActionButtonState,
    override val items: List<ListItem>,
    override val profileState: Profile?,
    override val isLoadingBarVisible: Boolean,
    val previewResponse: PreviewData
) : ScreenState(
    toolbarState = toolbarState,
    actionButtonState = actionButtonState,
    items = items,
    profileState = profileState,
    isLoadingBarVisible = isLoadingBarVisible
) {
    override fun copy(
        toolbarState: ToolbarViewState,
        actionButtonState: ActionButtonState,
        items: List<ListItem>,
        profileState: Profile?,
        loadingBarVisible: Boolean
    ): ScreenState {
        // Reuses this instance's previewResponse because copy has no parameter for it, so showing
        // a different preview means building a new ReadyPreview.
        return ReadyPreview(
            toolbarState,
            actionButtonState,
            items,
            profileState,
            loadingBarVisible,
            previewResponse
        )
    }
}

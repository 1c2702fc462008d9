/*
 * Holds the preview and the product while sign-in is under way, on top of ScreenState's common
 * fields. Its copy override keeps the state kind when base-type code replaces those fields.
 */
package app.search.actions

import app.list.ListItem
import app.model.profile.Profile
import app.ui.actions.ActionButtonState
import app.ui.actions.ToolbarViewState
import ru.dalvenix.network.data.preview.PreviewData
import ru.dalvenix.network.data.preview.ProductSummary

/**
 * The user went to sign in from the dialog; the product waits until the screen sees the new profile.
 */
data class PreviewDetailsState(
    override val toolbarState: ToolbarViewState,
    override val actionButtonState: ActionButtonState,
    override val items: List<ListItem>,
    override val profileState: Profile?,
    override val isLoadingBarVisible: Boolean,
    val previewResponse: PreviewData,
    val productSummary: ProductSummary
) : ScreenState(
    toolbarState = toolbarState,
    actionButtonState = actionButtonState,
    items = items,
    profileState = profileState,
    isLoadingBarVisible = isLoadingBarVisible
) {
    /**
     * Positional overload of the base copy; its last parameter is named loadingBarVisible, not
     * isLoadingBarVisible.
     */
    override fun copy(
        toolbarState: ToolbarViewState,
        actionButtonState: ActionButtonState,
        items: List<ListItem>,
        profileState: Profile?,
        loadingBarVisible: Boolean
    ): ScreenState {
        // The two extra fields are taken unchanged from this instance, so only the five base
        // fields can change here; for example, new items leave previewResponse and productSummary
        // as they were.
        return PreviewDetailsState(
            toolbarState,
            actionButtonState,
            items,
            profileState,
            loadingBarVisible,
            previewResponse,
            productSummary
        )
    }
}

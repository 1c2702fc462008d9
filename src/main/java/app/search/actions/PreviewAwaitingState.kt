/*
 * A screen state that carries the ready preview and the chosen product on top of ScreenState's
 * five common fields. Its copy override lets code working on the base type replace those fields
 * without losing this subclass or its two extra values.
 */
package app.search.actions

import app.list.ListItem
import app.model.profile.Profile
import app.ui.actions.ActionButtonState
import app.ui.actions.ToolbarViewState
import ru.dalvenix.network.data.preview.PreviewData
import ru.dalvenix.network.data.preview.ProductSummary

/**
 * A ready preview whose product tap asked for sign-in: the sign-in dialog is shown and the product is kept
 * for after sign-in.
 */
data class PreviewAwaitingState(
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
     * Overrides ScreenState's positional copy; the generated data-class copy with seven parameters
     * exists beside it.
     */
    override fun copy(
        toolbarState: ToolbarViewState,
        actionButtonState: ActionButtonState,
        items: List<ListItem>,
        profileState: Profile?,
        loadingBarVisible: Boolean
    ): ScreenState {
        // previewResponse and productSummary come from this instance, so a reducer that only flips
        // loadingBarVisible keeps the awaiting state and its product.
        return PreviewAwaitingState(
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

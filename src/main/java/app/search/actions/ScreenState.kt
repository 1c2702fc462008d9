/*
 * Gives the search screen states their shared fields: toolbar, action button, list items, profile
 * and loading-bar visibility. Each subtype implements copy, and the defaults on its parameters are
 * the current values. Callers can therefore change one field on any state without knowing its
 * subtype.
 */
package app.search.actions

import app.list.ListItem
import app.model.profile.Profile
import app.ui.actions.ActionButtonState
import app.ui.actions.ToolbarViewState
import ru.dalvenix.data.db.model.profile.ProfileStatus

sealed class ScreenState(
    open val toolbarState: ToolbarViewState,
    open val actionButtonState: ActionButtonState,
    open val items: List<ListItem>,
    open val profileState: Profile?,
    open val isLoadingBarVisible: Boolean
) {
    abstract fun copy(
        toolbarState: ToolbarViewState = this.toolbarState,
        actionButtonState: ActionButtonState = this.actionButtonState,
        items: List<ListItem> = this.items,
        profileState: Profile? = this.profileState,
        loadingBarVisible: Boolean = this.isLoadingBarVisible
    ): ScreenState

    companion object {
        /**
         * The starting state is a SearchHistory with a default toolbar and button, no items, and a
         * profile in ABSOLUTE_NEW status.
         */
        val initial = SearchHistory(
            ToolbarViewState(),
            ActionButtonState(),
            listOf(),
            Profile(status = ProfileStatus.ABSOLUTE_NEW)
        )
    }
}

/*
 * Computes the next feedback screen state from each internal action. Most branches rebuild the
 * whole item list from two flags: whether the divider is hidden and whether a send is in progress.
 * Message edits change the message field in place. Actions that only produce effects leave the
 * state untouched.
 */
package feedback3

import app.feedback.BadFeedbackState
import app.feedback.InternalAction
import app.feedback.InternalAction.DividerHidden
import app.feedback.InternalAction.MessageChanged
import app.feedback.InternalAction.ProfileLoaded
import app.feedback.InternalAction.SetLoading
import ui.inputtext.InputTextBigItem
import app.list.EmptyItem
import app.list.ListItem
import app.parcel2.MviStoreConfig
import ru.dalvenix.R
import ru.dalvenix.items.textitem.TextItem
import ui.button.ButtonItem
import ui.button.ButtonStyle2

class BadFeedbackReducer: MviStoreConfig<InternalAction, BadFeedbackState> {

    override fun reduce(
        internalAction: InternalAction,
        state: BadFeedbackState
    ): BadFeedbackState {
        return when (internalAction) {
            is ProfileLoaded -> {
                // Loading a profile starts a fresh form: the message is emptied and the items are
                // built with the divider shown and no loading.
                state.copy(
                    message = "",
                    email = internalAction.email,
                    items = buildItems()
                )
            }
            is DividerHidden -> {
                // Each rebuild sets only one flag and leaves the other at its default. For
                // example, DividerHidden(true) gives loading = false, and SetLoading(true) shows
                // the divider again.
                state.copy(items = buildItems(hideDivider = internalAction.value))
            }
            is SetLoading -> {
                state.copy(items = buildItems(loading = internalAction.value))
            }
            is MessageChanged -> {
                // The message is updated in place, the same state is returned
                state.message = internalAction.text
                state
            }
            else -> {
                // Other actions, such as ShowError, AttachmentAdded and Finished, are used only as
                // effects by ActionConverter.
                state
            }
        }
    }

    /**
     * Builds four items with the divider shown and three with it hidden: title, optional spacer,
     * input and button, in that order.
     */
    private fun buildItems(
        hideDivider: Boolean = false,
        loading: Boolean = false
    ): List<ListItem> {
        return buildList {
            add(
                TextItem(
                    textInt = R.string.problem_with_bad_feedback,
                    textSize = TextItem.TextSize.EXTRA_LARGE
                )
            )
            if (hideDivider.not()) {
                // The spacer entry is what the hideDivider flag controls.
                add(EmptyItem(R.dimen.large_empty))
            }
            // The input is disabled exactly while loading is on.
            add(
                InputTextBigItem(
                    isEnabled = loading.not()
                )
            )
            add(ButtonItem(
                buttonType = ButtonStyle2.CompactStyle.DEFAULT,
                loading = loading
            ))
        }
    }
}

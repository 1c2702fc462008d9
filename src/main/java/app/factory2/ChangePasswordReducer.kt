/*
 * Builds the next change-password state from each internal action, mostly by editing the screen's
 * item list: the button's loading flag, red error text lines and the password inputs' visibility.
 * Branches that edit items work on a copy of the last list and return a copied state, leaving the
 * previous state's list untouched. Each branch that touches the button finds it as the first
 * ButtonItem and needs one to be present, since a missing button gives index -1 and get then
 * throws.
 */
package app.factory2

import app.action.IsErrorTextPredicate
import app.action.IsRedErrorTextPredicate
import app.list.ListItem
import app.parcel2.MviStoreConfig
import ui.button.ButtonItem
import ru.dalvenix.items.inputitem.InputTextItem
import ru.dalvenix.items.textitem.TextItem
import ru.dalvenix.R
import changepassword.ChangePasswordInternalAction
import changepassword.ChangePasswordState

internal class ChangePasswordReducer : MviStoreConfig<ChangePasswordInternalAction, ChangePasswordState> {

    override fun reduce(
        action: ChangePasswordInternalAction,
        lastReducedState: ChangePasswordState
    ): ChangePasswordState {

        val items = lastReducedState.items.toMutableList()

        // The update actions only replace the stored text and leave the items alone; internal
        // actions not matched below return the last state as it is.
        return when (action) {
            is ChangePasswordInternalAction.UpdateOldPassword -> lastReducedState.copy(oldPassword = action.text)
            is ChangePasswordInternalAction.UpdateNewPassword -> lastReducedState.copy(newPassword = action.text)
            // ShowMessage also stops loading because the actor's catch emits it after an exception
            // that may follow LoadingStarted.
            ChangePasswordInternalAction.LoadingStopped, is ChangePasswordInternalAction.ShowMessage -> {
                val updatedList = items.apply {
                    val buttonItemIndex = indexOfFirst { it is ButtonItem }
                    val buttonItem = get(buttonItemIndex) as ButtonItem
                    set(
                        index = buttonItemIndex,
                        element = ButtonItem.copyWithLoading(buttonItem, false)
                    )
                }

                lastReducedState.copy(items = updatedList)
            }
            ChangePasswordInternalAction.LoadingStarted -> {
                // Only the first red error line is removed, so a new submit clears the previous
                // error line before the request runs.
                val redErrorItem = items.firstOrNull {
                    it is TextItem && it.textColor == TextItem.TextColor.RED_ERROR
                }

                with(items) {
                    remove(redErrorItem)
                    val buttonItemIndex = indexOfFirst { it is ButtonItem }
                    val buttonItem = get(buttonItemIndex) as ButtonItem
                    set(
                        index = buttonItemIndex,
                        element = ButtonItem.copyWithLoading(buttonItem, true)
                    )
                }

                lastReducedState.copy(items = items)
            }
            is ChangePasswordInternalAction.ValidationFailure -> {
                val error = action.error

                // error fields in declaration order; the first four belong to an input field
                val targetItem: Int? = when (error.field.ordinal) {
                    0 -> R.string.login_email_label
                    1 -> R.string.login_password_label
                    2 -> R.string.change_password_old
                    3 -> R.string.change_password_new
                    else -> null
                }

                // Clears earlier error lines so only the latest validation message is shown.
                items.removeAll(IsErrorTextPredicate)
                // With a target field, the message goes right below its input, for example at
                // index 3 when the new-password input is at 2; if that input is not in the list,
                // -1 + 1 puts it at the top. Without a target it goes just above the button.
                val index: Int = targetItem?.let { targetItemResId ->
                    items.indexOfFirst { maybeInputTextItem ->
                        maybeInputTextItem is InputTextItem && maybeInputTextItem.labelResId == targetItemResId
                    } + 1
                } ?: items.indexOfFirst { maybeButtonItem ->
                    maybeButtonItem is ButtonItem
                }

                items.add(
                    index = index,
                    element = TextItem(error.messageResId, null, TextItem.TextSize.SMALL, TextItem.TextColor.RED_ERROR)
                )

                lastReducedState.copy(items = items)
            }
            is ChangePasswordInternalAction.ApiFailure -> {
                val error = action.error
                var updatedList: MutableList<ListItem> = items.toMutableList()
                with(updatedList) {
                    // The error's message (the server's, or the error's own text) replaces earlier
                    // red error lines and sits directly above the button, pushing the button down
                    // one place.
                    removeAll(IsRedErrorTextPredicate)
                    val buttonItemIndex = indexOfFirst { it is ButtonItem }
                    add(
                        index = buttonItemIndex,
                        element = TextItem(
                            error.defaultMessageResId,
                            null,
                            TextItem.TextSize.SMALL,
                            TextItem.TextColor.RED_ERROR,
                            text = error.message
                        )
                    )
                }
                // The button index is looked up again because the insert above moved it down: a
                // button that was at 4 is now at 5.
                updatedList = updatedList.toMutableList().apply {
                    val buttonItemIndex = indexOfFirst { it is ButtonItem }
                    val buttonItem = get(buttonItemIndex) as ButtonItem
                    set(
                        index = buttonItemIndex,
                        element = ButtonItem.copyWithLoading(buttonItem, false)
                    )
                }

                lastReducedState.copy(items = updatedList)
            }
            is ChangePasswordInternalAction.PasswordVisibilityToggled -> {

                // Needs an input with this label in the list; otherwise the index is -1 and the
                // lookup below throws.
                val passwordInputIndex = items.indexOfFirst { item ->
                    item is InputTextItem && item.labelResId == action.fieldResId
                }

                // Example: a hidden field becomes visible and gets ic_password_hide; a visible one
                // becomes hidden and gets ic_password_show.
                val passwordInputItem = (items[passwordInputIndex] as InputTextItem).run {
                    copy(
                        // icon for the new visibility state
                        iconId = if (!passwordHidden) R.drawable.ic_password_show else R.drawable.ic_password_hide,
                        passwordHidden = this.passwordHidden.not()
                    )
                }

                items[passwordInputIndex] = passwordInputItem

                lastReducedState.copy(items = items.toList())
            }
            else -> lastReducedState
        }
    }
}

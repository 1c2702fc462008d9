/*
 * Folds effects into the password recovery state, rebuilding its list of screen items. The loading
 * and both error effects first pass the items through normalizeItems and applyButtonState, so a
 * new error or loading state never stacks on an old one. ShowWaiting instead replaces the whole
 * form with a confirmation view, and UpdateEmail touches only the email. Both helpers copy the
 * list and swap items in place by index, so the list is expected to hold a ButtonItem and, where a
 * field error is set, an InputTextContainerItem.
 */
package passwordrecovery

import app.list.Insets
import app.list.ListItem
import app.parcel2.MviStoreConfig
import app.passwordrecovery.PasswordRecoveryState
import app.passwordrecovery.ScreenEffect
import ui.button.Appearance
import ui.button.ButtonItem
import ui.button.ButtonStyle2
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.items.imageItem.ImageItem
import ru.dalvenix.items.textitem.TextItem
import ru.dalvenix.R

class PasswordRecoveryReducer : MviStoreConfig<ScreenEffect, PasswordRecoveryState> {

    override fun reduce(
            action: ScreenEffect,
            previousState: PasswordRecoveryState
    ): PasswordRecoveryState {
        return when (action) {
            is ScreenEffect.RemoveErrorsAndShowLoading -> {
                // Loading starts from a list with no error marks; applyButtonState(true) then
                // shows the button spinner and disables the input.
                val listItemsWithoutErrors = previousState.items.normalizeItems()
                previousState.copy(
                        items = listItemsWithoutErrors.applyButtonState(true)
                )
            }
            is ScreenEffect.ShowWaiting -> {
                // The previous items, including the input and any error, are dropped. The entered
                // email is passed as the format argument of the sent-mail text.
                previousState.copy(
                        items = listOf(
                                ImageItem(
                                        imageRes = R.drawable.img_mail_sent,
                                        margins = Insets(null, 76, null, 0)
                                ),
                                TextItem(
                                        textInt = R.string.recovery_check_mail,
                                        textSize = TextItem.TextSize.LARGE,
                                        margins = Insets(null, 32, null, 0)
                                ),
                                TextItem(
                                        textInt = R.string.recovery_mail_sent,
                                        textFormatArg = previousState.email
                                ),
                                ButtonItem(
                                        buttonType = ButtonStyle2.CustomStyle(
                                                titleResId = R.string.recovery_send_again,
                                                appearance = Appearance.Link,
                                                extras = arrayOf()
                                        ),
                                        loading = false,
                                        margins = Insets(null, 12, null)
                                )
                        )
                )
            }
            is ScreenEffect.UpdateEmail -> {
                // Only the email changes; the items are untouched, so an error shown on the input
                // stays until the next submit normalizes the list.
                previousState.copy(
                        email = action.newValue
                )
            }
            is ScreenEffect.ShowInputError -> {
                val itemsWithoutErrors = previousState.items.normalizeItems()
                // Passing false ends loading and re-enables the input before the error is
                // attached.
                val itemsWithButtonStateApplied = itemsWithoutErrors.applyButtonState(false)
                previousState.copy(
                        items = itemsWithButtonStateApplied.toMutableList().apply {
                            // The list must hold an input item here; the first one gets the ERROR
                            // state and the message.
                            val index = indexOfFirst { it is InputTextContainerItem }
                            this[index] = (this[index] as InputTextContainerItem).copy(
                                    inputState = InputTextContainerItem.InputState.ERROR,
                                    errorMessage = action.errorText
                            )
                        }
                )
            }
            is ScreenEffect.ShowUnderButtonError -> {
                val itemsWithoutErrors = previousState.items.normalizeItems()
                val itemsWithButtonStateApplied = itemsWithoutErrors.applyButtonState(false)
                previousState.copy(
                        items = itemsWithButtonStateApplied.toMutableList().apply {
                            // Appended as the last item, which is exactly the position
                            // normalizeItems checks, so the next effect removes it again.
                            add(
                                    TextItem(
                                            textColor = TextItem.TextColor.GRAY,
                                            textSize = TextItem.TextSize.SMALL,
                                            textData = action.errorText
                                    )
                            )
                        }
                )
            }
        }
    }

}

// Resets the input to its normal state and drops a trailing error text.
private fun List<ListItem>.normalizeItems(): MutableList<ListItem> {
    return this.toMutableList().apply {
        val inputIndex = indexOfFirst { it is InputTextContainerItem }
        // Skipped when the list has no input item.
        if (inputIndex >= 0)
            this[inputIndex] = (this[inputIndex] as InputTextContainerItem).copy(
                    inputState = InputTextContainerItem.InputState.NORMAL,
                    errorMessage = null
            )
        // The last item is removed only when it is a TextItem; a TextItem elsewhere stays. For
        // example, [input, button, text] loses the text, while [text, input, button] is left
        // unchanged.
        val lastErrorIndex = indexOfLast { it is TextItem }
        if (lastErrorIndex == this.size - 1) {
            this.removeLast()
        }
    }
}

private fun List<ListItem>.applyButtonState(
        isLoading: Boolean
): MutableList<ListItem> {
    return this.toMutableList().apply {
        // The list must contain a ButtonItem; its loading flag is set through
        // ButtonItem.copyWithLoading.
        val buttonIndex = indexOfFirst { it is ButtonItem }
        this[buttonIndex] = ButtonItem.copyWithLoading(this[buttonIndex] as ButtonItem, isLoading)
        val inputIndex = indexOfFirst { it is InputTextContainerItem }
        if (inputIndex >= 0)
            this[inputIndex] = (this[inputIndex] as InputTextContainerItem).copy(
                    isEnabled = when {
                        isLoading -> false
                        else -> true
                    }
            )
    }
}

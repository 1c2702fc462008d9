/*
 * Lists one-off actions for the screen to carry out: a toast, hiding the keyboard, or a dialog
 * with list rows and an optional string-resource header.
 */
package app.search.actions

import androidx.annotation.StringRes
import app.list.ListItem
import app.text.ErrorMessage

sealed interface SideEffect {
    data class ShowToast(val text: ErrorMessage) : SideEffect
    data class ShowDialog(
        @StringRes val headerTextResId: Int?,
        val items: List<ListItem>
    ) : SideEffect
    data object HideKeyboard : SideEffect {
        override fun toString(): String {
            return "HideKeyboard"
        }
    }

    /**
     * Unlike ShowDialog, the header is null by default, so only the items are required.
     */
    data class ShowAuthDialog(
        @StringRes val headerTextResId: Int? = null,
        val items: List<ListItem>,
    ) : SideEffect
}

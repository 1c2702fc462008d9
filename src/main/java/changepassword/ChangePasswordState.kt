package changepassword

import app.list.Insets
import app.list.ListItem
import ru.dalvenix.R
import ru.dalvenix.items.inputitem.InputTextItem
import ru.dalvenix.items.textitem.TextItem
import ui.button.Appearance
import ui.button.ButtonItem
import ui.button.ButtonStyle2

/** The change-password form: the two passwords typed so far and the list that shows them. */
data class ChangePasswordState(
    val oldPassword: String,
    val newPassword: String,
    val items: List<ListItem>,
) {
    companion object {
        /** Title, the current and the new password (hidden, with the show icon), the button. */
        val initialState = ChangePasswordState(
            oldPassword = "",
            newPassword = "",
            items = listOf(
                TextItem(R.string.change_password_title, textSize = TextItem.TextSize.EXTRA_LARGE, margins = Insets(null, 24, null)),
                passwordInput(R.string.change_password_old),
                passwordInput(R.string.change_password_new),
                ButtonItem(
                    ButtonStyle2.SecondaryStyle(R.string.change_password_submit, Appearance.Primary, arrayOf(), true),
                    margins = Insets(null, 16, null),
                ),
            ),
        )

        private fun passwordInput(labelResId: Int) = InputTextItem(
            labelResId, type = InputTextItem.InputType.PASSWORD, iconId = R.drawable.ic_password_show,
            passwordHidden = true, margins = Insets(null, 16, null),
        )
    }
}

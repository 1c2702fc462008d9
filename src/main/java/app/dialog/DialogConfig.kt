/*
 * Describes what a dialog should show: title and message string resources, an optional icon and up
 * to two buttons. Every subclass carries the same fields, so only the subclass type tells a
 * renderer which kind of dialog to build. Because the class is sealed, the set of kinds is closed,
 * and a when over them can be exhaustive without an else branch.
 */
package app.dialog

import app.R

/**
 * A null icon or button means that part is absent from the dialog.
 */
sealed class DialogConfig(
    val titleRes: Int,
    val messageRes: Int,
    val iconRes: Int? = null,
    val positiveButton: DialogButton? = null,
    val negativeButton: DialogButton? = null
) {

    class InfoDialog(
        titleRes: Int,
        messageRes: Int,
        iconRes: Int? = null,
        positiveButton: DialogButton? = null,
        negativeButton: DialogButton? = null
    ) : DialogConfig(titleRes, messageRes, iconRes, positiveButton, negativeButton)

    class InputDialog(
        titleRes: Int,
        messageRes: Int,
        iconRes: Int? = null,
        positiveButton: DialogButton? = null,
        negativeButton: DialogButton? = null
    ) : DialogConfig(titleRes, messageRes, iconRes, positiveButton, negativeButton)

    class ConfirmDialog(
        titleRes: Int,
        messageRes: Int,
        iconRes: Int? = null,
        positiveButton: DialogButton? = null,
        negativeButton: DialogButton? = null
    ) : DialogConfig(titleRes, messageRes, iconRes, positiveButton, negativeButton)

    class ErrorDialog(
        titleRes: Int,
        messageRes: Int,
        iconRes: Int? = null,
        positiveButton: DialogButton? = null,
        negativeButton: DialogButton? = null
    ) : DialogConfig(titleRes, messageRes, iconRes, positiveButton, negativeButton){

        companion object {
            /**
             * Ready-made error dialog with the shared error title and message, and with no icon
             * and no buttons.
             */
            val DEFAULT = ErrorDialog(R.string.error_dialog_title, R.string.error_dialog_message)
        }
    }

    class WarningDialog(
        titleRes: Int,
        messageRes: Int,
        iconRes: Int? = null,
        positiveButton: DialogButton?= null,
        negativeButton: DialogButton?= null
    ) : DialogConfig(titleRes, messageRes, iconRes, positiveButton, negativeButton){

        companion object {
            /**
             * Ready-made warning with the orange warning icon. The explicit null positive button
             * and the defaulted negative button leave it with no buttons.
             */
            val DEFAULT = WarningDialog(
                R.string.warning_dialog_title,
                R.string.warning_dialog_message,
                R.drawable.ic_warning_orange,
                null
            )
        }
    }
}

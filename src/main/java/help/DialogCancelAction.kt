/*
 * Callback for a dialog's secondary button. It dismisses the dialog, clears the view's
 * currentDialog, then runs the button's click listener if it has one.
 */
package help

import android.content.DialogInterface
import app.dialog.DialogButton

class DialogCancelAction(
    private val dialog: DialogInterface,
    private val screen: OrderFormView,
    private val action: DialogButton,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        screen.currentDialog = null
        action.clickListener?.invoke()
    }
}

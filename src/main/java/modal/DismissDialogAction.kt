/*
 * Callback that dismisses the given modal dialog each time it runs.
 */
package modal

class DismissDialogAction(
    val dialog: ModalDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}

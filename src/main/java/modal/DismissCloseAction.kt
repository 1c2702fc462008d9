/*
 * Closing callback that dismisses the dialog held by its delegating modal view.
 */
package modal

class DismissCloseAction(
    val owner: ModalDialog.DelegatingModalView
) : () -> Unit {

    override fun invoke() {
        owner.dialog.dismiss()
    }
}

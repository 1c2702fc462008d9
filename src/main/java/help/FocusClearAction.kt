/*
 * A callback that clears the form list's focus, then dispatches HelpAction.Cancel to the
 * presenter.
 */
package help

import help2.HelpAction

class FocusClearAction(
    private val helpView: OrderFormView,
) : () -> Unit {
    override operator fun invoke() {
        helpView.recyclerView.clearFocus()
        helpView.presenter.dispatch(HelpAction.Cancel)
    }
}

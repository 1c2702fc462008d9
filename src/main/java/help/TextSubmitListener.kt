/*
 * A text callback that dispatches the text as HelpAction.AttachFile to the form's presenter.
 */
package help

import help2.HelpAction

class TextSubmitListener(
    private val helpView: OrderFormView,
) : (String) -> Unit {
    override fun invoke(text: String) {
        helpView.presenter.dispatch(HelpAction.AttachFile(text))
    }
}

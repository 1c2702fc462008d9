/*
 * Forwards each form field edit to the help presenter as a SetFieldValue action carrying the field
 * and its new text.
 */
package help

import help2.HelpAction
import ru.dalvenix.help.utils.FormField

class FieldChangeListener(private val screen: OrderFormView) : (FormField, String) -> Unit {

    override fun invoke(field: FormField, value: String) {
        screen.presenter.dispatch(HelpAction.SetFieldValue(field, value))
    }
}

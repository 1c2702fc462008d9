/*
 * List row holding each form field's data; its class-name id is the same for every instance.
 */
package app.ui.helpform

import app.list.Insets
import app.list.ListItem
import ru.dalvenix.help.utils.FormField

data class HelpFormItem(
    val fieldsData: LinkedHashMap<FormField, FieldData>
) : ListItem {

    override val id: String get() = HelpFormItem::class.java.name

    override val margins: Insets? get() = null
}

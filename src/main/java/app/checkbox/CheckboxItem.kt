/*
 * Checkbox row model whose list id is strRes as text, so items sharing strRes share an id.
 */
package app.checkbox

import app.list.Insets
import app.list.ListItem

data class CheckboxItem(
    val strRes: Int,
    val runtimeString: String? = null,
    var isChecked: Boolean = false,
    val isEnabled: Boolean = true,
) : ListItem {

    override val id: String
        get() = strRes.toString()

    override val margins: Insets?
        get() = null
}

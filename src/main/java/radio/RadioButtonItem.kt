package radio

import app.list.Insets
import app.list.ListItem

/** One choice of a radio list; [identity] tells the choices apart (e.g. its index). */
data class RadioButtonItem(
    val text: String,
    val selected: Boolean = false,
    val identity: Int = 0,
    override val margins: Insets? = null
) : ListItem {

    override val id: String
        get() = identity.toString()

    fun copyWithSelected(selected: Boolean): RadioButtonItem = copy(selected = selected)
}

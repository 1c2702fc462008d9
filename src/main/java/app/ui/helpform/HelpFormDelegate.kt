/*
 * Adapter delegate that claims HelpFormItem rows and creates their view holders with the
 * theme-click and text-change callbacks. A full bind wires listeners and fills the fields; a bind
 * with payloads only refreshes values and errors.
 */
package app.ui.helpform

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.adapter.AdapterDelegate
import help.FieldChangeListener
import help.FocusClearAction

class HelpFormDelegate(
    private val onThemeClick: FocusClearAction,
    private val onTextChanged: FieldChangeListener
) : AdapterDelegate() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is HelpFormItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HelpFormViewHolder(
            parent = parent,
            onThemeClick = onThemeClick,
            onTextChanged = onTextChanged
        )
    }

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = item as HelpFormItem
        val holder = holder as HelpFormViewHolder
        // An empty payload list means a full bind; any payload only triggers bindState, so the
        // listeners stay as they were.
        when (payloads.isEmpty()) {
            true -> holder.bind(item)
            false -> {
                val changes = payloads[0] as Bundle
                holder.bindState(item)
            }
        }
    }
}

package app.ui.helpform

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import adapter.AdapterDelegate
import help.FieldChangeListener
import help.FocusClearAction

class HelpFormDelegate(
    private val onThemeClick: FocusClearAction,
    private val onTextChanged: FieldChangeListener
) : AdapterDelegate() {

    override fun isForViewType(item: Any, items: List<*>): Boolean {
        // Throws ClassCastException for any item that is not a ListItem.
        val item = item as ListItem
        return item is HelpFormItem
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HelpFormViewHolder(
            parent = parent,
            onThemeClick = onThemeClick,
            onTextChanged = onTextChanged
        )
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val item = item as HelpFormItem
        val holder = holder as HelpFormViewHolder
        // A non-empty payload means a partial update, so only values and errors are rebound and
        // listeners are not attached again.
        when (payloads.isEmpty()) {
            true -> holder.bind(item)
            false -> {
                val changes = payloads[0] as Bundle
                holder.bindState(item)
            }
        }
    }
}

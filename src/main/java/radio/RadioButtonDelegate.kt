package radio

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.list.ListItem

/**
 * Binds [RadioButtonItem] rows and reports the tapped item. A payload with KEY_IS_SELECT only
 * moves the radio button.
 */
open class RadioButtonDelegate(private val onClick: (RadioButtonItem) -> Unit) : AdapterDelegate() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is RadioButtonItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = RadioButtonViewHolder(parent, onClick)

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        item as RadioButtonItem
        holder as RadioButtonViewHolder
        val changes = payloads.firstOrNull() as? Bundle
        if (changes != null && changes.containsKey("KEY_IS_SELECT")) {
            holder.item = item
            holder.radioButton.isChecked = changes.getBoolean("KEY_IS_SELECT")
        } else {
            holder.bind(item)
        }
    }
}

/** The same rows, reporting the tapped choice's identity. */
class RadioButtonDelegateAlt(onClick: (Int) -> Unit) : RadioButtonDelegate({ onClick(it.identity) })

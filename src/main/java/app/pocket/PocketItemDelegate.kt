/*
 * Lets the adapter show PocketItem rows: it claims them, creates a PocketItemViewHolder and binds
 * the item, ignoring payloads.
 */
package app.pocket

import app.adapter.AdapterDelegate
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem

class PocketItemDelegate : AdapterDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup) = PocketItemViewHolder(parent)

    override fun isForViewType(item: ListItem, items: List<ListItem>) = item is PocketItem

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        item as PocketItem
        (holder as PocketItemViewHolder).bind(item)
    }
}

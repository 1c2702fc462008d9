/*
 * Adapter delegate that claims only StubItem entries and shows them with the list_item_stub layout
 * in an ItemViewHolder; binding casts the item and holder but sets no data.
 */
package app.items2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.list.ListItem
import ru.dalvenix.R

class ItemDelegate : AdapterDelegate() {
    override fun onCreateViewHolder(parent: ViewGroup) = ItemViewHolder(R.layout.list_item_stub, parent)

    /**
     * The surrounding list is not consulted; the item's type alone decides.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>) = item is StubItem

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val stubItem = item as StubItem
        val itemViewHolder = holder as ItemViewHolder
    }
}

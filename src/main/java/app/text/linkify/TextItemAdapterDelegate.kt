/*
 * Connects TextItemLinkify list items to RecyclerView. It claims those items, creates a
 * TextItemViewHolder over the text layout, and binds each item to it.
 */
package app.text.linkify

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.list.ListItem
import ru.dalvenix.R

class TextItemAdapterDelegate : AdapterDelegate() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is TextItemLinkify
    }

    /**
     * Payloads are ignored, so every bind rebuilds the whole text. The casts rely on isForViewType
     * and onCreateViewHolder having matched this item and holder.
     */
    override fun onBindViewHolder(
        item: ListItem,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as TextItemViewHolder).bind(item as TextItemLinkify)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TextItemViewHolder(R.layout.list_item_text, parent)
}

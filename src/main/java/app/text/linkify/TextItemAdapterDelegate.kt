package app.text.linkify

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate

class TextItemAdapterDelegate : AdapterDelegate() {

    override fun isForViewType(item: Any, items: List<*>): Boolean {
        return item is TextItemLinkify
    }

    /**
     * Payloads are ignored and every bind rebuilds the whole text. The casts rely on isForViewType
     * and createViewHolder.
     */
    override fun onBindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as TextItemViewHolder).bind(item as TextItemLinkify)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TextItemViewHolder(R.layout.list_item_text, parent)
}

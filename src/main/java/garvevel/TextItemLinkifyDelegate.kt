/*
 * Connects TextItemLinkify rows to the adapter: it claims items of that type, creates holders that
 * carry the link callback, and binds each item to its holder.
 */
package garvevel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.adapter.AdapterDelegate

internal class TextItemLinkifyDelegate(
    private val onLinkClick: (link: String) -> Unit,
) : AdapterDelegate() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is TextItemLinkify

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TextItemLinkifyViewHolder(parent, onLinkClick)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        item as TextItemLinkify
        holder as TextItemLinkifyViewHolder
        holder.bind(item)
    }
}

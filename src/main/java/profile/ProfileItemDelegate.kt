/*
 * Adapter delegate that claims ProfileItem rows, inflates item_profile for them and writes each
 * row's title string resource into its text view.
 */
package profile

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.list.ListItem
import app.recycler.ItemViewHolder
import ru.dalvenix.R

/**
 * Shows ProfileItem rows; a tap runs the bound item's click.
 */
internal class ProfileItemDelegate : AdapterDelegate() {

    /**
     * Any other ListItem type is left to other delegates of the same adapter.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is ProfileItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ProfileItemViewHolder(parent)

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ProfileItemViewHolder).bind(item as ProfileItem)
    }

    private class ProfileItemViewHolder(parent: ViewGroup) :
        ItemViewHolder<ProfileItem>(R.layout.item_profile, parent) {

        private val titleView = findView<TextView>(R.id.profile_item_title)

        init {
            // The listener is set once per holder and reads item at click time. A recycled holder
            // therefore runs the click of the row it was bound to last.
            itemView.setOnClickListener { item.onClick() }
        }

        override fun onBind() {
            titleView.setText(item.title)
        }
    }
}

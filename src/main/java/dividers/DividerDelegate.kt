/*
 * Adapter delegate for divider rows in a RecyclerView list. It claims only DividerItem entries,
 * creates their holder from the divider layout and passes each bound item to that holder.
 */
package dividers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.list.ListItem
import ru.dalvenix.R

class DividerDelegate : AdapterDelegate() {

    /**
     * The whole list is passed in but ignored; the choice depends only on the item's runtime type.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is DividerItem
    }

    override fun onBindViewHolder(
        item: ListItem,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

        // These casts rely on the adapter calling this method only for items where isForViewType
        // returned true and for holders made by onCreateViewHolder below.
        val dividerItem = item as DividerItem
        val dividerHolder = holder as DividerViewHolder
        dividerHolder.bind(dividerItem)
    }

    /**
     * Every divider row is inflated from the same layout resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DividerViewHolder(
            layoutRes = R.layout.view_divider,
            parent = parent
        )
    }
}

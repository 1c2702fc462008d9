/*
 * Adapter delegate for the car preview row. It claims every CarPreviewItem in the list, makes one
 * CarPreviewViewHolder per row and binds the whole item, so payloads never narrow a bind.
 */
package carpreview

import android.view.ViewGroup
import app.adapter.ListItemAdapterDelegate
import app.list.ListItem

class CarPreviewDelegate : ListItemAdapterDelegate<CarPreviewItem, ListItem, CarPreviewViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is CarPreviewItem

    override fun onCreateViewHolder(parent: ViewGroup): CarPreviewViewHolder = CarPreviewViewHolder(parent)

    override fun onBindViewHolder(item: CarPreviewItem, holder: CarPreviewViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}

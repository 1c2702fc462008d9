/*
 * Lets a list adapter recognise and render ImageItem entries, creating an ImageItemViewHolder for
 * them and binding each matching item.
 */
package imageitem

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.adapter.AdapterDelegate
import ru.dalvenix.items.imageItem.ImageItem
import ru.dalvenix.items.imageItem.ImageItemViewHolder

class ImageItemDelegate : AdapterDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ImageItemViewHolder(parent)

    /**
     * Matching is by item type alone, and the surrounding items list is ignored.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is ImageItem

    /**
     * Both casts assume isForViewType accepted the item, and a mismatched item or holder throws
     * ClassCastException.
     */
    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ImageItemViewHolder).bind(item as ImageItem)
    }
}

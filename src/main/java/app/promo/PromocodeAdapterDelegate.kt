/*
 * Renders PromocodeItems through PromocodeViewHolder and passes both string callbacks to it. A
 * bind without payloads is a full bind. With payloads, only the first one is read, as a Bundle,
 * and its keys pick which part to refresh.
 */
package app.promo

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.list.ListItem
import ru.dalvenix.items.promo.PromocodeItem
import ru.dalvenix.items.promo.PromocodeViewHolder

class PromocodeAdapterDelegate(
    val clickListener: (String) -> Unit,
    val actionListener: (String) -> Unit
) : AdapterDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PromocodeViewHolder(parent, clickListener, actionListener)
    }

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is PromocodeItem
    }

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        item as PromocodeItem
        holder as PromocodeViewHolder

        // Empty payloads means a full bind, so the Bundle cast below is never reached.
        if (payloads.isEmpty()) return holder.bind(item)

        val bundle = payloads[0] as Bundle
        // The new item is stored before any partial update, so the holder's later reads see it.
        holder.item = item

        // A STATUS key rebinds the whole holder and skips the per-key updates.
        if (bundle.containsKey("STATUS")) return holder.onBind()

        val status = item.promocodeStatus
        when(status) {
            is PromocodeItem.PromocodeStatus.EditableStatus -> {
                if (bundle.containsKey("LOADING")) holder.setLoadingState(status.promoLoading)
                if (bundle.containsKey("ERROR_TEXT")) {
                    // A null error hides the container's line instead of setting text.
                    if (status.promoError != null)
                        holder.setContainerText(status.promoError)
                    else
                        holder.componentContainer.hideSubText()
                }
            }
            is PromocodeItem.PromocodeStatus.FinishedStatus -> Unit
        }
    }
}

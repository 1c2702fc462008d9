/*
 * Adapter delegate for InputTextContainerItem rows: it builds a SuggestInputViewHolder from the
 * callbacks, EmailValidator and optional OrderView it was given, then binds each row either fully
 * or from saved state.
 */
package suggest.input

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import order.view.OrderView
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import app.adapter.AdapterDelegate
import ui.listitems.EmailValidator

internal class SuggestInputDelegate(
    val inputCallbacks: (String, Int) -> Unit,
    val focusCallbacks: (Int) -> Unit,
    val popupDelegate: EmailValidator,
    val suggestionTracker: OrderView?,
) : AdapterDelegate() {

    override fun isForViewType(item: ListItem, items: List<ListItem>) = item is InputTextContainerItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SuggestInputViewHolder(parent, inputCallbacks, focusCallbacks, popupDelegate, suggestionTracker)

    override fun onBindViewHolder(item: ListItem, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val pair = item as InputTextContainerItem
        val holder = viewHolder as SuggestInputViewHolder
        if (payloads.isEmpty()) {
            holder.bind(pair)
        } else {
            // A non-empty payload list means a partial rebind: only the first payload is read and
            // it must be a Bundle, otherwise the cast throws.
            holder.restoreState(pair, payloads[0] as Bundle)
        }
    }

}

/*
 * Adapter delegate for InputTextContainerItem rows: it creates InputTextContainerViewHolder with
 * the text and click callbacks and binds items to it. A bind with no payloads does a full bind,
 * while payloads are merged into one Bundle and passed to restoreState for a partial update.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.list.ListItem
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerViewHolder

class InputTextContainerDelegate(
    private val textChangeListener: (text: String, id: Int) -> Unit,
    private val onClick: (id: Int) -> Unit,
) : AdapterDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        InputTextContainerViewHolder(parent, textChangeListener, onClick)

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean =
        item is InputTextContainerItem

    override fun onBindViewHolder(
        item: ListItem,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        item as InputTextContainerItem
        holder as InputTextContainerViewHolder

        if (payloads.isEmpty()) {
            holder.bind(item)
        } else {
            val bundleList = payloads as? MutableList<Bundle>
            // Copies the boolean entries of each later bundle into the first one, which is
            // mutated. Later bundles win, so {A=true} and {A=false, B=true} merge into {A=false,
            // B=true}.
            val bundle = bundleList?.reduce { acc, next ->
                next.keySet().forEach {
                    acc.putBoolean(it, next.getBoolean(it))
                }
                acc
            } ?: payloads[0] as Bundle

            holder.restoreState(item, bundle)
        }
    }
}

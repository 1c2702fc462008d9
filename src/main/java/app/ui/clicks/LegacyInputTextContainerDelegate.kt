/*
 * Deprecated adapter delegate for InputTextContainerItemLegacy rows, built like the newer delegate
 * but applying partial updates itself. Payload bundles are merged into the first one. Each key
 * present in the merged bundle then triggers one direct change on the holder's input, so a bind
 * with no payloads is the only path that runs holder.bind.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import changepassword.TextChangeHandler
import app.list.ListItem
import com.fenrozo.android.lib.design.input.ComponentType
import com.fenrozo.android.lib.design.input.Input
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItemLegacy
import ru.dalvenix.items.Inputitemcontainer.LegacyInputTextContainerViewHolder

@Deprecated("")
class LegacyInputTextContainerDelegate(
    private val textListener: TextChangeHandler,
    private val onClick: (Int) -> Unit,
) : AdapterDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LegacyInputTextContainerViewHolder(parent, textListener, onClick)

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean =
        item is InputTextContainerItemLegacy

    override fun onBindViewHolder(
        item: ListItem,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        item as InputTextContainerItemLegacy
        holder as LegacyInputTextContainerViewHolder
        if (payloads.isEmpty()) {
            holder.bind(item)
        } else {
            val bundleList = payloads as? MutableList<Bundle>
            // Merges into the first bundle; for a key present in several bundles, the value from
            // the last one is kept.
            val bundle = bundleList?.reduce { acc, next ->
                next.keySet().forEach {
                    acc.putBoolean(it, next.getBoolean(it))
                }
                acc
            } ?: payloads[0] as Bundle

            with(holder) {
                // The new item is assigned first, so the checks and callbacks below refer to it
                // rather than to the previously bound item.
                this.item = item
                // Text is replaced only when the key is present and the item text differs from
                // what the input shows, so unchanged text is not rewritten.
                if (bundle.containsKey("TEXT_KEY") && item.text != input.text.toString()) {
                    // suppressTextEvents is true only while setInputText runs and is reset right
                    // after it.
                    suppressTextEvents = true
                    input.setInputText(item.text)
                    suppressTextEvents = false
                }
                // Only the presence of the key matters, not its value; it switches the input to
                // SELECT and routes input clicks to onInputClick.
                if (bundle.containsKey("EDITABLE_KEY")) {
                    input.componentType = ComponentType.SELECT
                    input.setOnClickListener { onInputClick() }
                }
                if (bundle.containsKey("ENABLED_KEY")) {
                    input.isEnabled = false
                }
                if (bundle.containsKey("SUBTEXT_KEY")) {
                    // showing a subtext is not supported
                    if (bundle.getBoolean("SUBTEXT_KEY")) throw NullPointerException() else container.hideSubText()
                }
            }
        }
    }
}

package holders

import android.view.ViewGroup
import app.order.items.PayButtonsItem
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.button.Button
import ru.dalvenix.R

/**
 * The order form's pay button: its text is the chosen payment type's, a spinner while the order is
 * being placed; a tap calls [onClick].
 */
class ClickableItemViewHolder(
    parent: ViewGroup,
    private val onClick: () -> Unit,
) : ItemViewHolder<PayButtonsItem>(R.layout.list_item_button, parent) {

    private val button = itemView as Button

    override fun onBind() {
        button.text = item.paymentText?.resolve(context)
        button.setLoading(item.isLoading)
        button.isEnabled = item.isEnabled
        // Ignored while loading, so one order is placed at a time.
        button.setOnClickListener { if (!item.isLoading) onClick() }
    }
}

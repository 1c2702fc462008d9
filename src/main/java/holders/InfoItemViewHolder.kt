/*
 * Binds one price line by resolving its label against the view's context and copying the price
 * text as it is.
 */
package holders

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import app.order.items.PricePositionItem
import app.recycler.ItemViewHolder
import ru.dalvenix.R
import ru.dalvenix.network.data.order.PriceDetailsType

/**
 * One line of the order's price: its label and sum; the total in bold.
 */
class InfoItemViewHolder(parent: ViewGroup) : ItemViewHolder<PricePositionItem>(R.layout.item_price_position, parent) {

    private val labelView = findView<TextView>(R.id.priceLabel)
    private val priceView = findView<TextView>(R.id.priceValue)

    override fun onBind() {
        labelView.text = item.label.resolve(context)
        priceView.text = item.price
        // Only the TOTAL type is bold. Every other type is set back to normal, because a recycled
        // holder may have shown a total before.
        val style = if (item.type == PriceDetailsType.TOTAL) Typeface.BOLD else Typeface.NORMAL
        labelView.setTypeface(null, style)
        priceView.setTypeface(null, style)
    }
}

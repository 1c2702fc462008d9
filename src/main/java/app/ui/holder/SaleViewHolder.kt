/*
 * Shows a SaleItem in an order_item row. The listener wrapping onClick is attached once at
 * construction rather than on every bind.
 */
package app.ui.holder

import android.view.ViewGroup
import android.widget.TextView
import app.R
import app.orders.items.SaleItem
import app.recycler.ItemViewHolder
import dashboard.ui.SaleClickHandler

class SaleViewHolder(
    parent: ViewGroup,
    onClick: SaleClickHandler
) : ItemViewHolder<SaleItem>(R.layout.order_item, parent) {

    private val nameView: TextView
    private val countView: TextView

    init {
        val listener = SaleClickListener(onClick)
        itemView.setOnClickListener(listener)
        nameView = findView(R.id.item_name) as TextView
        countView = findView(R.id.item_count) as TextView
    }

    override fun onBind() {
        val saleItem = item
        nameView.text = saleItem.title
        // The discount is turned into a string and passed as the format argument of x_items.
        val countText = context.resources.getString(R.string.x_items, item.discount.toString())
        countView.setText(countText)
    }
}

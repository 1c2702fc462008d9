/*
 * Binds a row of the report_example_item layout. Each bind attaches a fresh ActionClickListener
 * built with this holder, then sets the title and subtitle from fixed string resources. The shown
 * text is therefore the same for every ReportExampleItem.
 */
package app.ui.holder

import android.view.ViewGroup
import android.widget.TextView
import app.R
import app.orders.items.ReportExampleItem
import app.recycler.ItemViewHolder
import dashboard.ui.ReportExampleClickHandler

class ActionViewHolder(
    parent: ViewGroup,
    val onButtonClick: ReportExampleClickHandler
) : ItemViewHolder<ReportExampleItem>(R.layout.report_example_item, parent) {

    private val titleView: TextView = findView(R.id.order_item_title) as TextView
    private val subtitleView: TextView = findView(R.id.order_item_subtitle) as TextView

    override fun onBind() {
        // A new listener replaces the previous one on every bind.
        val listener = ActionClickListener(this)
        itemView.setOnClickListener(listener)
        val reportItem = item
        titleView.setText(R.string.sales_summary)
        val actionItem = item
        subtitleView.setText(R.string.sales_summary_desc)
    }
}

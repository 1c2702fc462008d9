/*
 * Binds one section: a title, a vertical list of report rows and an action button. Each bind
 * clears the container and builds a new ReportItemView for every report. Each row gets a generated
 * id and a ToggleClickListener built from whether the report is PROCESSING, this holder and the
 * report. The rows are then added with a gap between neighbours. The button's visibility follows
 * notAllOrders, and its click calls onButtonClick.
 */
package app.clicks

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.orders.items.MyOrdersViewItem
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.button.Button
import dashboard.ui.ReportClickHandler
import ru.dalvenix.R
import ru.dalvenix.items.report.ReportStatus

class ReportsSectionHolder(
    parent: ViewGroup,
    onButtonClick: ClickAction,
    val onReportClick: ReportClickHandler
) : ItemViewHolder<MyOrdersViewItem>(R.layout.item_user_reports, parent) {

    val titleView = findView(R.id.title) as TextView
    val reportsContainer = findView(R.id.reportsContainer) as LinearLayout
    /**
     * The click action is attached once, when the holder is created, not on every bind.
     */
    val actionButton: Button = (findView(R.id.actionButton) as Button).apply {
        setOnClickListener { onButtonClick() }
    }

    override fun onBind() {
        val data = this.item
        titleView.text = data.title
        with(reportsContainer) {
            // Holders are reused, so the rows of the previously bound item are removed first;
            // otherwise they would pile up.
            removeAllViews()
            data.reports.map { report ->
                ReportItemView(context).apply {
                    id = View.generateViewId()
                    setData(report)
                    setOnClickListener(
                        ToggleClickListener(
                            report.status == ReportStatus.PROCESSING,
                            this@ReportsSectionHolder,
                            report
                        )
                    )
                }
            }.forEachIndexed { index, reportView ->
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only rows before the last get the spacing_4x bottom gap. With three reports,
                    // indices 0 and 1 get it and index 2 does not. An empty list adds no rows.
                    if (index != data.reports.size - 1)
                        setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_4x))
                }
                addView(reportView, params)
            }
        }
        actionButton.isVisible = data.notAllOrders
        actionButton.setText(R.string.show_all)
    }
}

package app.reports

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ReportItemView
import dashboard.ui.ReportClickHandler

/**
 * One row of the reports list; a tap passes the report's uuid on. A report still being made is not
 * clickable (ReportItemView sets that).
 */
class ReportItemViewHolder(
    parent: ViewGroup,
    private val listener: ReportClickHandler,
) : RecyclerView.ViewHolder(ReportItemView(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}) {

    fun bind(item: ReportItem) {
        val view = itemView as ReportItemView
        // Set before setData, which then turns clicks off for a report in progress.
        view.setOnClickListener { listener(item.uuid) }
        view.setData(item)
    }
}

/*
 * Shows a report package as two texts: the remaining and total counts through one string resource,
 * and the expiry date formatted by DateFormats.dateFormat.
 */
package reportcount

import android.view.ViewGroup
import android.widget.TextView
import app.recycler.ItemViewHolder
import date.DateFormats
import ru.dalvenix.R

class ReportCountViewHolder(parent: ViewGroup) : ItemViewHolder<ReportCountItem>(R.layout.item_report_count, parent) {

    private val countView = findView<TextView>(R.id.report_count_remain)
    private val expireView = findView<TextView>(R.id.report_count_expire)

    override fun onBind() {
        // Remaining fills the first format argument and total the second; for example, 3 and 10 go
        // in that order.
        countView.text = context.getString(R.string.report_count_remain, item.reportCountRemain, item.reportsCount)
        expireView.text = context.getString(R.string.report_count_expire, DateFormats.dateFormat.format(item.expireTime))
    }
}

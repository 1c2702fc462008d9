/*
 * Shows a report status row with an icon, a title and a subtitle formatted with the e-mail. The
 * row is tappable only when the item carries an onClick.
 */
package reportstatus

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.recycler.ItemViewHolder
import ru.dalvenix.R

class ReportStatusButtonViewHolder(parent: ViewGroup) :
    ItemViewHolder<ReportStatusButtonItem>(R.layout.item_report_status, parent) {

    private val iconView = findView<ImageView>(R.id.report_status_icon)
    private val titleView = findView<TextView>(R.id.report_status_title)
    private val subtitleView = findView<TextView>(R.id.report_status_subtitle)

    override fun onBind() {
        iconView.setImageResource(item.icon)
        titleView.text = context.getString(item.title)
        // The subtitle resource must accept the e-mail as its format argument.
        subtitleView.text = context.getString(item.subtitle, item.email)
        val onClick = item.onClick
        // The listener is set or cleared on every bind so a recycled row never keeps the previous
        // item's handler.
        itemView.setOnClickListener(if (onClick != null) { _ -> onClick() } else null)
        // Clearing the listener doesn't reset clickability, so the flag is set explicitly for rows
        // without onClick.
        itemView.isClickable = onClick != null
    }
}

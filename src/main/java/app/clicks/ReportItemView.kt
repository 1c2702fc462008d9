/*
 * Inflates one report row into this RelativeLayout, finds its child views once in init, and fills
 * them from a ReportItem in setData. setData loads the image, formats the title from brand and
 * name and the detail from year, and shows the vin in the status field. It then calls setLoading
 * with whether the status is PROCESSING. setLoading shows or hides the progress view and spinner,
 * turns clicks off or on, moves the actions container and recolors all three texts.
 */
package app.clicks

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.images.load
import ru.dalvenix.R
import app.logging.ThemeAttributes
import app.reports.ReportItem
import ui.dp
import com.fenrozo.android.lib.design.spinner.Spinner
import ru.dalvenix.items.report.ReportStatus

class ReportItemView(context: Context) : RelativeLayout(context, null, 0, 0) {

    val image: ImageView
    val actionsContainer: LinearLayout
    val titleView: TextView
    val detailView: TextView
    val statusView: TextView
    val progressView: View
    val spinner: Spinner

    init {
        // The layout must be inflated before the lookups below, and every cast fails if an id is
        // missing or has another view type.
        View.inflate(context, R.layout.item_report_list, this)
        image = findViewById<View>(R.id.image) as ImageView
        actionsContainer = findViewById<View>(R.id.actionsContainer) as LinearLayout
        titleView = findViewById<View>(R.id.report_title) as TextView
        detailView = findViewById<View>(R.id.detail) as TextView
        statusView = findViewById<View>(R.id.status) as TextView
        progressView = findViewById<View>(R.id.progress) as View
        spinner = findViewById<View>(R.id.spinner) as Spinner
    }

    private fun setLoading(isLoading: Boolean) {
        progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
        spinner.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Clickability is set here, inside setData, so a click listener set on the row after
        // setData may change it again.
        isClickable = !isLoading
        val params = actionsContainer.layoutParams as RelativeLayout.LayoutParams
        // Only the right margin changes: 20.dp() while loading and 0 otherwise; the other three
        // sides are always 0.
        params.setMargins(0, 0, if (isLoading) 20.dp() else 0, 0)
        // Assigning the params back is what applies the new margin; changing the object alone does
        // not.
        actionsContainer.layoutParams = params
        // Loading text uses appSecondary and idle text uses app_placeholder, both resolved from
        // the current theme.
        val textColor = ThemeAttributes.resolveColor(
            context,
            if (isLoading) R.attr.appSecondary else R.attr.app_placeholder
        )
        listOf(titleView, detailView, statusView).forEach {
            it.setTextColor(textColor)
        }
    }

    fun setData(report: ReportItem) {
        image.load(
            Uri.parse(report.image.orEmpty()),
            R.drawable.ic_placeholder,
            8
        )
        titleView.text = context.resources.getString(R.string.vin_report_title, report.brand, report.name)
        detailView.text = context.resources.getString(R.string.vin_report_detail, report.year)
        statusView.text = report.vin
        setLoading(report.status == ReportStatus.PROCESSING)
    }

}

/*
 * Example-report list item whose id is its header resource number, so equal headers give equal
 * ids.
 */
package app.orders.items

import ru.dalvenix.R

public data class ReportExampleItem(
    val headerStrRes: Int = R.string.reports_report_example_header,
    val titleStrRes: Int = R.string.reports_report_example_title,
    val url: String,
) : ReportItem {

    override val id: String
        get() = headerStrRes.toString()
}

/*
 * Report list item holding a title, report entries and a notAllOrders flag.
 */
package app.orders.items


public data class MyOrdersViewItem(
    override val id: String,
    val title: String,
    val reports: List<app.reports.ReportItem>,
    val notAllOrders: Boolean
) : ReportItem

package app.orders.items

import app.reports.Report

/**
 * Equality includes the reports list, so any report change counts as different.
 */
public data class MyOrdersViewItem(
    override val id: String,
    val title: String,
    val reports: List<Report>,
    val notAllOrders: Boolean
) : ReportItem

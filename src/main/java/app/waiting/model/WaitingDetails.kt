package app.waiting.model

import analytics.AnalyticsData

/**
 * What the waiting screen waits for: the order of [previewId], paid already when [paymentIsDone]
 * (then only the report is waited for). [analyticsData] describes the order and is tracked once
 * the payment goes through.
 */
data class WaitingDetails(
    val previewId: Long,
    val paymentIsDone: Boolean,
    val analyticsData: AnalyticsData?,
) {
    /** True when only the report is left to wait for. */
    val isReport: Boolean get() = paymentIsDone

    /** The order data the completed payment is tracked with, when there is any. */
    val analyticsError: AnalyticsData? get() = analyticsData
}

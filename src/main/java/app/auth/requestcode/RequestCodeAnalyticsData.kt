/*
 * Holds the page the flow started from and an optional preview id, for request-code analytics.
 */
package app.auth.requestcode

internal data class RequestCodeAnalyticsData(
    val fromPage: String,
    val previewId: Long?,
)

/*
 * Declares the navigation actions the preview screen can request: going back, opening a link, an
 * order, reports or another preview.
 */
package app.preview

import preview.OrderInfo

internal interface PreviewNavigator {

    fun navigateBack()
    suspend fun stepBack()
    fun openBrowser(link: String)
    fun openWaitingReport(reportItemId: Long)
    fun openOrder(orderInfo: OrderInfo)
    fun openReport(reportItemId: Long)
    fun openPreview(itemId: Long)
    suspend fun openReports()

}

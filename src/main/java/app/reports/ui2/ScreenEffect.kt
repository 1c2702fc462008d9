package app.reports.ui2

import app.orders.items.ReportItem
import app.reports.repository.ReportPage
import app.text.MessageText

/**
 * What the dashboard's bootstrap and actor give the reducer and the event mapper.
 */
sealed interface ScreenEffect {
    /** The reports could not be loaded. */
    data class ErrorEffect(val message: String) : ScreenEffect

    /** The user's reports and the feed's blocks, as loaded together. */
    data class SuccessEffect(val reportData: ReportPage, val dashboardItems: List<ReportItem>) : ScreenEffect

    /** The banner with this id was closed. */
    data class UpdateBannersEffect(val bannerId: String) : ScreenEffect

    data class ShowToastEffect(val printableText: MessageText) : ScreenEffect
}

package app.reports.ui2

import app.preview.PreviewRouteArgs

/**
 * What the dashboard screen sends to its store: clicks in the feed and its buttons, and the
 * pushes the screen receives.
 */
sealed interface ScreenEvent {
    /** "Show all" on the my-orders card: the reports tab. */
    data object ShowMoreClick : ScreenEvent

    /** A banner button was pressed; its link is opened by the OpenBrowserScreen that follows. */
    data class BannerClick(val bannerId: String, val buttonId: String) : ScreenEvent

    data class OpenBrowserScreen(val url: String) : ScreenEvent

    /** The banner goes from the feed and stays closed. */
    data class CloseBannerClick(val bannerId: String) : ScreenEvent

    /** The order button and the sale card: the search for a report. */
    data object ShowOrderSearch : ScreenEvent

    data class OpenReportByUuidScreen(val reportUuid: String) : ScreenEvent

    data class OpenReportExample(val url: String) : ScreenEvent

    /** Sent each time the screen is attached. */
    data object OpenDeeplink : ScreenEvent

    /** A payment or report push: the orders and the feed are loaded again. */
    data object UpdateProfileReports : ScreenEvent

    data class OpenPreviewScreen(val args: PreviewRouteArgs) : ScreenEvent
}

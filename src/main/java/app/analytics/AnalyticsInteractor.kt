package app.analytics

import analytics.AnalyticsData
import app.errors.ErrorTracker
import events.EventListener
import ru.dalvenix.analytics.interactor.FromSource

/**
 * What the screens report to analytics. Its implementation turns each call into the events the
 * trackers take; the rater's events (onEvent) go the same way.
 */
interface AnalyticsInteractor : ErrorTracker, EventListener {

    fun logError(tag: String, error: Throwable) = trackError(tag, error)

    fun reportError(tag: String, error: Throwable) = trackError(tag, error)

    /** A payment ended well; [data] describes the order. */
    fun track(data: AnalyticsData)

    fun trackError(data: AnalyticsData) = track(data)

    fun trackAppLinkOpened()

    /** The sign-in screens were opened from [fromPage] (for a preview, its id). */
    fun logEvent(fromPage: String, previewId: Long?)

    fun trackEvent(fromPage: String, previewId: Long?) = logEvent(fromPage, previewId)

    fun trackLoginStart()

    fun trackLoginResult(previewId: Long?, profileId: Long?, isSuccess: Boolean, method: String, fromPage: String)

    fun trackShareLink(uuid: String)

    fun trackDownloadFile(uuid: String)

    /** A report was opened from [fromSource], by its id or its uuid. */
    fun trackReportOpen(reportId: String?, reportUuid: String?, fromSource: FromSource)

    /** A button of a banner was pressed. */
    fun trackBannerClick(bannerId: String, buttonId: String)

    /** Sets what the next search events are told about the search; all nulls clear it. */
    fun updateSearchContext(query: String?, source: String?, url: String?, isPaywallEnabled: Boolean?, reportId: String?)
}

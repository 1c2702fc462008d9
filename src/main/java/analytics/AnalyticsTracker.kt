package analytics

import analytics3.AnalyticsEvent as FirebaseEvent
import analytics4.BuyOrderEvent
import analytics4.OpenDeeplinkEvent
import analytics4.RateAppEvent
import app.analytics.AnalyticsInteractor
import app.logging.LogFacade
import events.Event
import eventbus.EventBus
import ru.dalvenix.analytics.clickstream.events.BannerClickEvent
import ru.dalvenix.analytics.clickstream.events.ClickStreamDalvenixEvent
import ru.dalvenix.analytics.clickstream.events.LoginResultEvent
import ru.dalvenix.analytics.clickstream.events.OffScreenFromPageEvent
import ru.dalvenix.analytics.clickstream.events.WebReportSourceEvent
import ru.dalvenix.analytics.interactor.FromSource

/**
 * The analytics interactor of the screens: turns each call into the events its trackers take
 * (Adjust, Firebase, click-stream) and posts them on the bus.
 */
class AnalyticsTracker(private val bus: EventBus) : AnalyticsInteractor {

    override fun trackError(tag: String, error: Throwable) {
        LogFacade.logDefault(tag, error)
    }

    /**
     * The rating prompt's events: its code is the rating, its time how long the user took.
     */
    override fun onEvent(event: Event) {
        post(RateAppEvent(event.time.toString(), event.code.toString()))
    }

    override fun track(data: AnalyticsData) {
        post(BuyOrderEvent(data.userLoggedIn.toString()))
        bus.post(AnalyticsEvent(EventToken.PurchasePacket))
    }

    override fun trackAppLinkOpened() {
        post(OpenDeeplinkEvent())
    }

    override fun logEvent(fromPage: String, previewId: Long?) {
        bus.post(OffScreenFromPageEvent(fromPage, previewId))
    }

    override fun trackLoginStart() {
        bus.post(AnalyticsEvent(EventToken.ClickLoginEmail))
    }

    override fun trackLoginResult(previewId: Long?, profileId: Long?, isSuccess: Boolean, method: String, fromPage: String) {
        bus.post(LoginResultEvent(previewId, profileId, isSuccess, method, fromPage))
        if (isSuccess) {
            bus.post(AnalyticsEvent(EventToken.Login))
        }
    }

    override fun trackShareLink(uuid: String) {
        bus.post(AnalyticsEvent(EventToken.ShareReport))
    }

    override fun trackDownloadFile(uuid: String) {
        bus.post(AnalyticsEvent(EventToken.DownloadReport))
    }

    override fun trackReportOpen(reportId: String?, reportUuid: String?, fromSource: FromSource) {
        bus.post(WebReportSourceEvent(reportId, reportUuid, fromSource.value))
    }

    override fun trackBannerClick(bannerId: String, buttonId: String) {
        bus.post(BannerClickEvent(bannerId, buttonId, ClickStreamDalvenixEvent.Screen.DASHBOARD, null))
    }

    /** The search the user is in, as the search events are to be told; all nulls clear it. */
    var searchContext: List<Any?> = emptyList()
        private set

    override fun updateSearchContext(query: String?, source: String?, url: String?, isPaywallEnabled: Boolean?, reportId: String?) {
        searchContext = listOf(query, source, url, isPaywallEnabled, reportId).takeIf { values -> values.any { it != null } }.orEmpty()
    }

    private fun post(event: FirebaseEvent) = bus.post(event)
}

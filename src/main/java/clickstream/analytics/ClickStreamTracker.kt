package clickstream.analytics

import analytics.AnalyticsEvent
import analytics.EventToken
import app.logging.LogFacade
import eventbus.EventBus
import ru.dalvenix.analytics.clickstream.events.BannerClickEvent
import ru.dalvenix.analytics.clickstream.events.ClickStreamDalvenixEvent
import ru.dalvenix.analytics.clickstream.events.OffScreenFromPageEvent
import ru.dalvenix.analytics.clickstream.events.ReportPreviewProductEvent
import ru.dalvenix.analytics.clickstream.events.ReportPreviewSearchEvent
import ru.dalvenix.analytics.clickstream.events.WebReportSourceEvent
import ru.dalvenix.analytics.interactor.FromSource
import ru.dalvenix.analytics.interactor.preview.PreviewSearchType

/**
 * The preview screen's analytics: turns each call into the click-stream and Adjust events the code
 * defines and posts them on the analytics bus.
 */
class ClickStreamTracker(private val bus: EventBus) : ClickStreamAnalytics {

    override fun trackError(tag: String, error: Throwable) {
        LogFacade.logDefault(tag, error)
    }

    override fun trackPreviewFound(
        searchParam: String,
        searchType: String,
        previewId: Long,
        adId: Long?,
        vin: String,
        regNumber: String,
        utmSource: String?,
        utmMedium: String?,
        utmCampaign: String?,
        utmContent: String?,
        utmTerm: String?,
    ) {
        bus.post(
            ReportPreviewSearchEvent(
                searchParam, PreviewSearchType.fromValue(searchType).code, previewId, adId, vin,
                regNumber.ifEmpty { null }, utmSource, utmMedium, utmCampaign, utmContent, utmTerm
            )
        )
    }

    override fun trackPreviewSearch(
        searchParam: String,
        searchType: PreviewSearchType,
        previewId: Long,
        productSlug: String,
        searchId: Long?,
        vin: String,
        reqNumber: String,
        reportsCount: Long,
    ) {
        bus.post(
            ReportPreviewProductEvent(
                searchParam, searchType.code, previewId, searchId, vin, productSlug, reqNumber.ifEmpty { null }
            )
        )
    }

    override fun trackSearch(query: String) {
        bus.post(AnalyticsEvent(EventToken.Search))
    }

    override fun trackPackagePayment(previewId: Long, reportsLeft: Long?) {
        bus.post(AnalyticsEvent(EventToken.PurchasePacket))
    }

    override fun trackFavorite(report: String?, reportUuid: String?, fromSource: FromSource) {
        bus.post(WebReportSourceEvent(report, reportUuid, fromSource.name.lowercase()))
    }

    override fun trackLoginClick(fromPage: String, previewId: Long?) {
        bus.post(OffScreenFromPageEvent(fromPage, previewId))
    }

    override fun trackScreenAction(bannerId: String, action: String, screen: ClickStreamDalvenixEvent.Screen, block: String) {
        bus.post(BannerClickEvent(bannerId, action, screen, block))
    }

    /** The preview was left while it was still being searched. */
    override fun trackPreviewOpened() {
        bus.post(AnalyticsEvent(EventToken.AbandonVinSearch))
    }

    // Nothing in the app reports these, and the code defines no event for them.
    override fun trackSearchOpen(query: String, searchId: Long?) = Unit

    override fun trackFilterSelected(searchId: String, filterName: String?, source: FromSource) = Unit

    override fun trackFavorite(itemId: Long, categoryId: Long?) = Unit

    override fun trackCardShown(
        id: String,
        type: String?,
        position: Long,
        categoryId: Long?,
        searchId: String?,
        title: String?,
        price: String?,
        url: String?,
        imageUrl: String?,
        regionId: String?,
        source: String?,
    ) = Unit

    override fun trackPreviewShown(token: String) = Unit
}

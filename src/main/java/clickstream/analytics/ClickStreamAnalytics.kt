package clickstream.analytics

import ru.dalvenix.analytics.clickstream.events.ClickStreamDalvenixEvent
import ru.dalvenix.analytics.interactor.FromSource
import ru.dalvenix.analytics.interactor.preview.PreviewSearchType
import app.errors.ErrorTracker

/**
 * Also reports errors through ErrorTracker.
 */
interface ClickStreamAnalytics : ErrorTracker {

    /**
     * searchId is Long? here but String in trackFilterSelected and trackCardShown.
     */
    fun trackSearchOpen(
        query: String,
        searchId: Long?,
    )

    fun trackFilterSelected(
        searchId: String,
        filterName: String?,
        source: FromSource,
    )

    /** A banner's button was tapped: the banner, the button, the screen and the block it sits in. */
    fun trackScreenAction(
        bannerId: String,
        action: String,
        screen: ClickStreamDalvenixEvent.Screen,
        block: String,
    )

    fun trackFavorite(
        itemId: Long,
        categoryId: Long?,
    )

    fun trackCardShown(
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
    )

    /**
     * Takes no arguments, unlike the other preview events, which carry a token.
     */
    fun trackPreviewOpened()

    fun trackPreviewShown(token: String)

    /** A product of a found preview was tapped. */
    fun trackPreviewSearch(
        searchParam: String,
        searchType: PreviewSearchType,
        previewId: Long,
        productSlug: String,
        searchId: Long?,
        vin: String,
        reqNumber: String,
        reportsCount: Long,
    )

    /** A preview was found; the deep link's ad id and utm parameters come along when it led here. */
    fun trackPreviewFound(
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
    )

    /** A search was sent. */
    fun trackSearch(query: String)

    /** A report was taken from the user's package; [reportsLeft] is what the package had before. */
    fun trackPackagePayment(previewId: Long, reportsLeft: Long?)

    /** A report was opened from [fromSource]. */
    fun trackFavorite(report: String?, reportUuid: String?, fromSource: FromSource)

    /** Sign-in was started from [fromPage] (for the preview, with its id). */
    fun trackLoginClick(fromPage: String, previewId: Long?)
}

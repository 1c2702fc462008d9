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

    fun trackScreenAction(
        action: String,
        screenName: String,
        screen: ClickStreamDalvenixEvent.Screen,
        value: String,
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

    fun trackPreviewSearch(
        token: String,
        searchType: PreviewSearchType,
        itemId: Long,
        searchQuery: String,
        categoryId: Long?,
        filters: String,
        sorting: String,
        position: Long,
    )
}

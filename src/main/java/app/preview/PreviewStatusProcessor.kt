/*
 * Serves preview search, paid preview loading and reloading as cold flows, each of whose body is
 * an action object given this processor. The dependencies are internal so those actions can reach
 * them. emitError and emitPreviewStatus turn results into screen events: an error message or its
 * default resource, and a status mapped to waiting, ready preview or a not-found style error.
 */
package app.preview

import app.auto.AutoRepository
import features.FeatureFlags
import app.search.SearchRepository
import app.search.actions.ScreenEvent
import app.search.actions.ScreenEvent.ShowPreviewSearchError
import app.search.actions.ScreenEvent.ShowPreviewWaiting
import app.search.actions.ScreenEvent.ShowReadyPreview
import textdata.TextData
import clickstream.analytics.ClickStreamAnalytics
import deeplink.DeepLink
import deeplink.ReportByAdDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ru.dalvenix.data.repository.auto.PreviewSearchType
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.preview.PreviewData
import ru.dalvenix.network.utils.polling.SearchPreviewStatusPollingInteractor
import ru.dalvenix.preview.viewmodel.PreviewStatus
import javax.inject.Inject
import ru.dalvenix.R

class PreviewStatusProcessor @Inject constructor(
    internal val previewSearchPollingInteractor: SearchPreviewStatusPollingInteractor,
    internal val analyticsInteractor: ClickStreamAnalytics,
    internal val autoRepository: AutoRepository,
    internal val features: FeatureFlags,
    internal val searchHistoryRepository: SearchRepository
) : PreviewInteractor {

    /**
     * A new cold flow each call; nothing runs until collected, and no deep link is passed, so
     * analytics get null link fields.
     */
    override fun searchPreview(query: String, searchType: PreviewSearchType): Flow<ScreenEvent> =
        flow(StartSearchPreviewAction(this, query, searchType, null))

    override fun loadPaidPreview(previewId: Long): Flow<ScreenEvent> =
        flow(UpdatePreviewIfSuccessAction(this, previewId))

    override fun reloadPreview(previewId: Long): Flow<ScreenEvent> =
        flow(UpdatePreviewAction(this, previewId))

    /**
     * Uses the error's own message as plain text when it has one, otherwise the error's default
     * string resource.
     */
    internal suspend fun emitError(collector: FlowCollector<ScreenEvent>, error: TypedResult.Error<*>) {
        collector.emit(
            ShowPreviewSearchError(
                when (val message = error.error.message) {
                    null -> TextData.TextFromRes(error.error.defaultMessageResId)
                    else -> TextData.TextPlain(message)
                }
            )
        )
    }

    /**
     * shouldTrackEvent only gates analytics; the ready preview is emitted whether or not tracking
     * happens.
     */
    suspend fun emitPreviewStatus(collector: FlowCollector<ScreenEvent>, previewData: PreviewData, iDeepLink: DeepLink?, shouldTrackEvent: Boolean) {
        when (val status = PreviewStatus.from(previewData.status)) {
            PreviewStatus.IN_PROGRESS -> collector.emit(ShowPreviewWaiting)
            PreviewStatus.SUCCESS -> {
                if (shouldTrackEvent) {
                    // Tracking also needs previewData.preview; when it is null the event is
                    // skipped but the preview is still emitted.
                    previewData.preview?.let { preview ->
                        val search = preview.searchParam
                        val searchBy = preview.searchType
                        val searchId = previewData.previewId
                        val isDeepLink = iDeepLink?.destination

                        // The same ad-id rule as in the bootstrap: only a ReportByAdDestination
                        // link yields an id.
                        val data: Long? = when (isDeepLink) {
                            is ReportByAdDestination -> isDeepLink.adId
                            else -> null
                        }
                        // Without a deep link the ad id and every utm field are passed as null.
                        analyticsInteractor.trackPreviewFound(search, searchBy, searchId, data, preview.vin, preview.getRegNumber(), iDeepLink?.utmSource, iDeepLink?.utmMedium, iDeepLink?.utmCampaign, iDeepLink?.utmContent, iDeepLink?.utmTerm)
                    }
                }

                collector.emit(ShowReadyPreview(previewData))
            }
            // Both statuses end in an error screen and differ only in the message resource.
            PreviewStatus.NOT_FOUND, PreviewStatus.NOT_PUBLISHED ->
                collector.emit(
                    ShowPreviewSearchError(
                        when (status == PreviewStatus.NOT_FOUND) {
                            true -> TextData.TextFromRes(R.string.dalvenix_free_search_label)
                            false -> TextData.TextFromRes(R.string.search_cannot_by_data)
                        }
                    )
                )
        }
    }
}

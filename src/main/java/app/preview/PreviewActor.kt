package app.preview

import app.auto.AutoRepository
import features.FeatureFlags
import app.logging.LogFacade
import app.model.profile.Profile
import app.parcel2.MviProcessor
import app.preview.PreviewRouteArgs
import app.profile.ProfileSource
import app.search.SearchRepository
import app.search.actions.ScreenEvent
import app.search.actions.ScreenState
import app.search.actions.SearchAction
import clickstream.analytics.ClickStreamAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dalvenix.network.data.preview.PreviewData
import ru.dalvenix.network.data.preview.SearchType
import app.text.MessageText

class PreviewActor @Inject constructor(
    private val routingDelegate: PreviewNavigator,
    private val searchHistoryRepository: SearchRepository,
    private val analyticsInteractor: ClickStreamAnalytics,
    private val autoRepository: AutoRepository,
    private val profileRepository: ProfileSource,
    private val searchFeatureFlags: PreviewRouteArgs?,
    private val previewInteractor: PreviewInteractor,
    private val features: FeatureFlags,
) : MviProcessor {

    /**
     * These casts run before the flow is built, so a wrong action or state type throws here,
     * outside the catch below.
     */
    override fun process(action: Any, previousState: Any): Flow<Any> {
        action as SearchAction
        previousState as ScreenState
        return flow(PreviewProcessCoroutine(action, this, previousState))
                .catch {
                    analyticsInteractor.trackError(javaClass.simpleName, it)
                    LogFacade.instance.logException(it)
                    emit(
                            ScreenEvent.ShowToast(
                                    MessageText(
                                            stringResId = R.string.preview_unknown_error
                                    )
                            )
                    )
                }
    }

    object PreviewActorHelpers {
        /**
         * Null unless the type is ITEM_ID and the key parses as a Long, e.g. "123" gives 123 and
         * "12a" gives null.
         */
        fun parsedSearchItemId(data: PreviewData): Long? = if (data.parsedSearchType == SearchType.ITEM_ID) {
            data.searchKey.toLongOrNull()
        } else null

        fun isSearchActive(profile: Profile?): Boolean {
            // A null profile counts as not authorised.
            return profile?.isAuth == true
        }
    }
}

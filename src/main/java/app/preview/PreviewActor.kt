/*
 * Turns each SearchAction and the previous ScreenState into a flow of ScreenEvents by running
 * PreviewProcessCoroutine as the flow body, handing it this actor so it can reach the injected
 * navigator, repositories, analytics and flags. An exception thrown while that body runs is
 * reported and replaced by a single toast event, so collectors see the flow finish normally. The
 * nested helper object holds two small pure checks.
 */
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
import ru.dalvenix.R

class PreviewActor @Inject internal constructor(
    internal val routingDelegate: PreviewNavigator,
    internal val searchHistoryRepository: SearchRepository,
    internal val analyticsInteractor: ClickStreamAnalytics,
    internal val autoRepository: AutoRepository,
    internal val profileRepository: ProfileSource,
    internal val searchFeatureFlags: PreviewRouteArgs?,
    internal val previewInteractor: PreviewInteractor,
    internal val features: FeatureFlags,
) : MviProcessor<SearchAction, ScreenState, ScreenEvent> {

    /**
     * A failure while the action runs is tracked and shown as a toast.
     */
    override fun process(action: SearchAction, previousState: ScreenState): Flow<ScreenEvent> {
        return flow(PreviewProcessCoroutine(action, this, previousState))
                .catch {
                    // catch sees only upstream failures, so an exception raised by whoever
                    // collects the toast is not handled here; the error is tagged with this
                    // class's simple name.
                    analyticsInteractor.trackError(this@PreviewActor::class.java.simpleName, it)
                    LogFacade.logException(it)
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
        fun parsedSearchItemId(data: PreviewData): Long? = if (data.parsedSearchType == SearchType.ITEM_ID) {
            // With ITEM_ID, a key "123" gives 123 and "12a" gives null; any other search type
            // gives null without parsing.
            data.searchKey.toLongOrNull()
        } else null

        fun isSearchActive(profile: Profile?): Boolean {
            // A null profile, or an isAuth value other than true, yields false.
            return profile?.isAuth == true
        }
    }
}

/*
 * Supplies PreviewActor instances for the preview screen. Each get() reads all eight providers
 * once, casts the results to the types the actor takes and passes them in declaration order,
 * keeping none of them.
 */
package app.preview

import app.auto.AutoRepository
import app.profile.ProfileSource
import app.search.SearchRepository
import clickstream.analytics.ClickStreamAnalytics
import features.FeatureFlags
import javax.inject.Provider

/**
 * Builds a new PreviewActor on each get; the route arguments may be null.
 */
internal class PreviewLogic(
    private val navigator: Provider<*>,
    private val searchHistoryRepository: Provider<*>,
    private val analytics: Provider<*>,
    private val autoRepository: Provider<*>,
    private val profileRepository: Provider<*>,
    private val routeArgs: Provider<*>,
    private val previewInteractor: Provider<*>,
    private val features: Provider<*>,
) : Provider<PreviewActor> {
    /**
     * Only routeArgs uses a nullable cast, so a null from that provider passes through, while a
     * null from any other provider fails its non-null cast.
     */
    override fun get(): PreviewActor = PreviewActor(
        navigator.get() as PreviewNavigator,
        searchHistoryRepository.get() as SearchRepository,
        analytics.get() as ClickStreamAnalytics,
        autoRepository.get() as AutoRepository,
        profileRepository.get() as ProfileSource,
        routeArgs.get() as PreviewRouteArgs?,
        previewInteractor.get() as PreviewInteractor,
        features.get() as FeatureFlags,
    )
}

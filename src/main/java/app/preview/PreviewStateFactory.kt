/*
 * Supplies PreviewBootstrap instances: each get() queries its seven providers once and hands the
 * cast results to the bootstrap, keeping none of them.
 */
package app.preview

import app.auto.AutoRepository
import app.navigation.Router
import app.profile.ProfileSource
import app.search.SearchRepository
import clickstream.analytics.ClickStreamAnalytics
import javax.inject.Provider

/**
 * Builds a new PreviewBootstrap on each get; the route arguments may be null.
 */
class PreviewStateFactory(
    private val router: Provider<*>,
    private val autoRepository: Provider<*>,
    private val previewInteractor: Provider<*>,
    private val profileRepository: Provider<*>,
    private val searchHistoryRepository: Provider<*>,
    private val routeArgs: Provider<*>,
    private val analytics: Provider<*>,
) : Provider<PreviewBootstrap> {
    /**
     * The previewInteractor provider must yield a PreviewStatusProcessor, the class
     * PreviewSuppliers builds, not just any PreviewInteractor; only routeArgs may be null.
     */
    override fun get(): PreviewBootstrap = PreviewBootstrap(
        router.get() as Router,
        autoRepository.get() as AutoRepository,
        previewInteractor.get() as PreviewStatusProcessor,
        profileRepository.get() as ProfileSource,
        searchHistoryRepository.get() as SearchRepository,
        routeArgs.get() as PreviewRouteArgs?,
        analytics.get() as ClickStreamAnalytics,
    )
}

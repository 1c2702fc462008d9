/*
 * Supplies the class that PreviewStateFactory casts its previewInteractor to. Each get() reads its
 * five providers once and passes the cast results in order.
 */
package app.preview

import app.auto.AutoRepository
import app.search.SearchRepository
import clickstream.analytics.ClickStreamAnalytics
import features.FeatureFlags
import javax.inject.Provider
import ru.dalvenix.network.utils.polling.SearchPreviewStatusPollingInteractor

/**
 * Builds a new PreviewStatusProcessor (the screen's preview interactor) on each get.
 */
class PreviewSuppliers(
    private val pollingInteractor: Provider<*>,
    private val analytics: Provider<*>,
    private val autoRepository: Provider<*>,
    private val features: Provider<*>,
    private val searchRepository: Provider<*>,
) : Provider<PreviewStatusProcessor> {
    /**
     * The polling provider must yield a SearchPreviewStatusPollingInteractor; any other type, or
     * null, fails its cast here.
     */
    override fun get(): PreviewStatusProcessor = PreviewStatusProcessor(
        pollingInteractor.get() as SearchPreviewStatusPollingInteractor,
        analytics.get() as ClickStreamAnalytics,
        autoRepository.get() as AutoRepository,
        features.get() as FeatureFlags,
        searchRepository.get() as SearchRepository,
    )
}

package app.di6

import app.auto.AutoRepository
import app.holder.Holder
import features.FeatureFlags
import app.format.CountFormatter
import app.navigation.Router
import app.profile.ProfileSource
import app.report.ReportRouteFactory
import app.report.navigation.ReportRouteBuilder
import app.search.SearchRepository
import app.text.StringMapper
import clickstream.analytics.ClickStreamAnalytics
import preview.OrderInfoFormatter
import ru.dalvenix.network.utils.polling.SearchPreviewStatusPollingInteractor

/**
 * These are the objects the search preview feature takes from its host. What each getter provides
 * is given by its return type, not its name.
 */
interface SearchPreviewDependencies : Holder {
    fun getAnalyticsTracker(): Router
    fun getDatabaseHelper(): ReportRouteBuilder
    fun getUserSession(): CountFormatter
    fun getNetworkStatusProvider(): ProfileSource
    fun getPollingRepository(): OrderInfoFormatter
    fun getSearchRepository(): SearchRepository
    fun getPreviewRepository(): AutoRepository
    fun getDeeplinkHandler(): StringMapper
    fun getPaymentProvider(): FeatureFlags
    fun getFeatureToggles(): ReportRouteFactory
    /**
     * No return type appears twice, so every getter provides a different type.
     */
    fun getSearchPreviewStatusPollingInteractor(): SearchPreviewStatusPollingInteractor
    fun getReportCache(): ClickStreamAnalytics
}

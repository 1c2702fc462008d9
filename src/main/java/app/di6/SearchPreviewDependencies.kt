/*
 * Groups the collaborators that the search preview feature needs from its host behind a Holder.
 * They cover navigation, formatting, data sources, feature flags, status polling and analytics.
 * Each getter takes no arguments, so the implementation decides whether a call returns a shared
 * instance or a new one.
 */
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
 * These are the objects the search preview feature takes from its host.
 */
interface SearchPreviewDependencies : Holder {
    fun getPreviewRouter(): Router
    fun getReportRouteBuilder(): ReportRouteBuilder
    fun getCountFormatter(): CountFormatter
    fun getProfileSource(): ProfileSource
    fun getOrderInfoFormatter(): OrderInfoFormatter
    fun getSearchRepository(): SearchRepository
    /**
     * The preview repository is typed as AutoRepository, not as a preview-specific type.
     */
    fun getPreviewRepository(): AutoRepository
    fun getStringMapper(): StringMapper
    fun getFeatureFlags(): FeatureFlags
    fun getPreviewReportRouteFactory(): ReportRouteFactory
    fun getSearchPreviewStatusPollingInteractor(): SearchPreviewStatusPollingInteractor
    fun getClickStreamAnalytics(): ClickStreamAnalytics
}

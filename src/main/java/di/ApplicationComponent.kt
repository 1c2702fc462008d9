/*
 * Declares eleven no-argument accessors, each returning one dependency type. Code holding this
 * interface reaches repositories, routing, feature flags, profile data, string mapping, browser
 * tabs and analytics only through these getters. How the instances are built or scoped is left to
 * the implementation.
 */
package di

import app.analytics.AnalyticsInteractor
import app.auto.AutoRepository
import app.browser2.CustomTabLauncher
import app.dashboard.DashboardRepository
import app.profile.ProfileSource
import app.reports.repository.ReportRepository
import app.text.StringMapper
import features.FeatureFlags
import app.navigation.Router
import app.preview.PreviewRouteFactory
import app.report.ReportRouteFactory

/**
 * Accessors for application-level dependencies: what the dashboard takes from the app graph.
 */
interface ApplicationComponent {

    fun autoRepository(): AutoRepository

    fun featureFlags(): FeatureFlags

    fun dashboardRepository(): DashboardRepository

    fun router(): Router

    fun profileSource(): ProfileSource

    fun stringMapper(): StringMapper

    fun customTabLauncher(): CustomTabLauncher

    fun analyticsInteractor(): AnalyticsInteractor

    fun reportRouteFactory(): ReportRouteFactory

    fun previewRouteFactory(): PreviewRouteFactory

    fun reportRepository(): ReportRepository
}

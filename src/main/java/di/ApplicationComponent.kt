package di

import app.auto.AutoRepository
import app.browser2.CustomTabLauncher
import app.dashboard.DashboardRepository
import app.profile.ProfileSource
import app.reports.repository.ReportRepository
import app.support.RepositoryRouter
import app.text.StringMapper
import features.FeatureFlags
import holder.Holder
import app.navigation.Router
import app.preview.PreviewRouteFactory
import app.report.ReportRouteFactory

/**
 * Accessors for application-level dependencies. It extends Holder, so it can be passed wherever a
 * Holder is expected.
 */
interface ApplicationComponent : Holder {

    fun autoRepository(): AutoRepository

    fun featureFlags(): FeatureFlags

    fun dashboardRepository(): DashboardRepository

    fun router(): Router

    fun profileSource(): ProfileSource

    fun stringMapper(): StringMapper

    fun customTabLauncher(): CustomTabLauncher

    fun repositoryRouter(): RepositoryRouter

    fun reportRouteFactory(): ReportRouteFactory

    fun previewRouteFactory(): PreviewRouteFactory

    fun reportRepository(): ReportRepository
}

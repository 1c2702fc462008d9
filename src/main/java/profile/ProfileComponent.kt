package profile

import app.analytics.AnalyticsInteractor
import app.browser.BrowserRouteFactory
import app.errors.ErrorTracker
import app.login.LoginFlowRouteFactory
import app.navigation.Router
import app.profile.ProfileSource
import ru.dalvenix.data.usecase.LogoutUseCase

/**
 * What the profile screen takes from the app component. The getters' names are the fragment's;
 * their types say what each one gives.
 */
interface ProfileComponent {
    fun provideEventRepository(): ProfileSource

    fun provideReportRepository(): ErrorTracker

    fun provideSessionRepository(): LogoutUseCase

    fun provideApi(): Router

    fun provideAuthApi(): BrowserRouteFactory

    fun provideStorage(): LoginFlowRouteFactory

    fun providePreferencesManager(): AnalyticsInteractor
}

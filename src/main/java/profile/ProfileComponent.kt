/*
 * Lists seven accessors, one per dependency. Together they cover every input that
 * ProfileActorProvider and ProfileBootstrapProvider take.
 */
package profile

import app.analytics.AnalyticsInteractor
import app.browser.BrowserRouteFactory
import app.errors.ErrorTracker
import app.login.LoginFlowRouteFactory
import app.navigation.Router
import app.profile.ProfileSource
import ru.dalvenix.data.usecase.LogoutUseCase

/**
 * What the profile screen takes from the app component.
 */
interface ProfileComponent {
    fun provideProfileSource(): ProfileSource

    fun provideErrorTracker(): ErrorTracker

    fun provideLogoutUseCase(): LogoutUseCase

    fun provideRouter(): Router

    fun provideBrowserRouteFactory(): BrowserRouteFactory

    fun provideLoginFlowRouteFactory(): LoginFlowRouteFactory

    fun provideAnalyticsInteractor(): AnalyticsInteractor
}

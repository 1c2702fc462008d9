package profile

import app.analytics.AnalyticsInteractor
import app.browser.BrowserRouteFactory
import app.errors.ErrorTracker
import app.login.LoginFlowRouteFactory
import app.navigation.Router
import app.profile.ProfileSource
import javax.inject.Provider
import profile.mvi.impl.ProfileActor
import ru.dalvenix.data.usecase.LogoutUseCase

/**
 * Builds the profile store's actor from the app component's parts.
 */
class ProfileDependencies(
    private val sessionRepository: Provider<LogoutUseCase>,
    private val eventRepository: Provider<ProfileSource>,
    private val api: Provider<Router>,
    private val authApi: Provider<BrowserRouteFactory>,
    private val storage: Provider<LoginFlowRouteFactory>,
    private val reportRepository: Provider<ErrorTracker>,
    private val preferencesManager: Provider<AnalyticsInteractor>,
) : Provider<ProfileActor> {
    override fun get(): ProfileActor = ProfileActor(
        logout = sessionRepository.get(),
        profileRepository = eventRepository.get(),
        router = api.get(),
        browserRouteFactory = authApi.get(),
        loginFlowRouteFactory = storage.get(),
        errorTracker = reportRepository.get(),
        analyticsInteractor = preferencesManager.get(),
    )
}

/*
 * Builds a new ProfileActor on every get(). Each of the seven providers is asked for its value at
 * that moment, so the actor sees whatever each provider gives then, whether shared or new.
 */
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
class ProfileActorProvider(
    private val logoutUseCaseProvider: Provider<LogoutUseCase>,
    private val profileSourceProvider: Provider<ProfileSource>,
    private val routerProvider: Provider<Router>,
    private val browserRouteFactoryProvider: Provider<BrowserRouteFactory>,
    private val loginFlowRouteFactoryProvider: Provider<LoginFlowRouteFactory>,
    private val errorTrackerProvider: Provider<ErrorTracker>,
    private val analyticsInteractorProvider: Provider<AnalyticsInteractor>,
) : Provider<ProfileActor> {
    /**
     * Named arguments map the providers onto the actor: the profile source goes in as
     * profileRepository and the logout use case as logout. The get() calls run in the order of the
     * argument list.
     */
    override fun get(): ProfileActor = ProfileActor(
        logout = logoutUseCaseProvider.get(),
        profileRepository = profileSourceProvider.get(),
        router = routerProvider.get(),
        browserRouteFactory = browserRouteFactoryProvider.get(),
        loginFlowRouteFactory = loginFlowRouteFactoryProvider.get(),
        errorTracker = errorTrackerProvider.get(),
        analyticsInteractor = analyticsInteractorProvider.get(),
    )
}

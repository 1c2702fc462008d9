package passwordrecovery;

import app.analytics.AnalyticsInteractor;

import app.navigation.Router;

import app.profile.ProfileSource;

import recoverydeps.ProfileSourceProvider;
import recoverydeps.RouterProvider;
import recoverydeps.AnalyticsInteractorProvider;

/**
 * Builds a new PasswordRecoveryActor on every get(). It pulls the router, profile source and
 * analytics interactor from their providers at that moment and casts each one to its type.
 */
public final class ActorProvider implements javax.inject.Provider<PasswordRecoveryActor> {
    public final RouterProvider routerProvider;
    public final ProfileSourceProvider profileSourceProvider;
    public final AnalyticsInteractorProvider analyticsInteractorProvider;

    public ActorProvider(RouterProvider routerProvider, ProfileSourceProvider profileSourceProvider, AnalyticsInteractorProvider analyticsInteractorProvider) {
        this.routerProvider = routerProvider;
        this.profileSourceProvider = profileSourceProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
    }

    @Override
    public PasswordRecoveryActor get() {
        // If a provider yields a value of another type, the cast throws ClassCastException before
        // the actor is built.
        Router router = (Router) routerProvider.get();
        ProfileSource profileSource = (ProfileSource) profileSourceProvider.get();
        AnalyticsInteractor analyticsInteractor = (AnalyticsInteractor) analyticsInteractorProvider.get();
        // Nothing is cached, so two calls give two actors, each built from whatever the providers
        // returned at that time.
        return new PasswordRecoveryActor(router, profileSource, analyticsInteractor);
    }
}

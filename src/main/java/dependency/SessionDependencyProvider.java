/*
 * Returns a session-related dependency from a component holder, chosen by kind. get() casts the
 * holder to the component type for that kind, calls its accessor, passes the value to Q_2.d and
 * returns it, so every call asks the component again.
 */
package dependency;

import component.Holder;

import app.navigation.Router;

import app.profile.ProfileSource;

import app.di4.AppComponent;

import di.ApplicationComponent;

import analytics.ErrorTracker;

import root.RootComponent;

import ru.dalvenix.data.usecase.LogoutUseCase;

import service.ServiceComponent;

import sessionstorage.SessionStorage;

import v2.Q_2;

public final class SessionDependencyProvider implements w9.e_2 {

    public final Holder source;

    // Selects which dependency get() returns.
    public final int kind;

    /**
     * The first argument becomes the holder that get() casts. Kind fixes which cast and accessor
     * are used for the whole life of the object.
     */
    public SessionDependencyProvider(Holder errorTracker, int kind) {
        this.kind = kind;
        this.source = errorTracker;
    }

    @Override
    public Object get() {
        // Kind 0 gives the logout use case, 1 the error tracker, 2 the session storage and 3 the
        // profile source. Anything else, for example 4, gets the router from a ServiceComponent.
        switch (kind) {
            case 0:
                LogoutUseCase logoutUseCase = ((DependencyComponent) this.source).logout();
                Q_2.d(logoutUseCase);
                return logoutUseCase;
            case 1:
                ErrorTracker analyticsInteractor = ((AppComponent) this.source).errorTracker();
                Q_2.d(analyticsInteractor);
                return analyticsInteractor;
            case 2:
                SessionStorage preferences = ((RootComponent) this.source).sessionStorage();
                Q_2.d(preferences);
                return preferences;
            case 3:
                ProfileSource profileRepository = ((ApplicationComponent) this.source).profileSource();
                Q_2.d(profileRepository);
                return profileRepository;
            default:
                Router router = ((ServiceComponent) this.source).router();
                Q_2.d(router);
                return router;
        }
    }
}

/*
 * Hands out one dependency from a component holder, chosen by kind when get() is called. The
 * holder is cast to the component type that kind implies, that component's accessor is called, and
 * the result is passed to Q_2.d before being returned. Each call asks the component again, and
 * nothing is cached here.
 */
package dependency;

import component.Holder;

import app.navigation.Router;

import app.profile.ProfileSource;

import app.di4.AppComponent;

import di.ApplicationComponent;

import app.analytics.AnalyticsInteractor;

import repository.DependencyRepository;

import root.RootComponent;

import service.ServiceComponent;

import v2.Q_2;

public final class ApiDependencyProvider implements w9.e_2 {

    /**
     * Must be an instance of the component type that the chosen kind casts to, or get() throws
     * ClassCastException.
     */
    public final Holder source;

    // Selects which dependency get() returns.
    public final int kind;

    public ApiDependencyProvider(Holder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        // Kind 0 needs a DependencyComponent, 1 an AppComponent, 2 a RootComponent and 3 an
        // ApplicationComponent. Any other value, such as 4 or -1, takes the ServiceComponent
        // branch.
        switch (kind) {
            case 0:
                Router router = ((DependencyComponent) source).router();
                Q_2.d(router);
                return router;
            case 1:
                ProfileSource profileRepository = ((AppComponent) this.source).profileSource();
                Q_2.d(profileRepository);
                return profileRepository;
            case 2:
                DependencyRepository preferences = ((RootComponent) this.source).dependencyRepository();
                Q_2.d(preferences);
                return preferences;
            case 3:
                Router accountService = ((ApplicationComponent) this.source).appRouter();
                Q_2.d(accountService);
                return accountService;
            default:
                AnalyticsInteractor component = ((ServiceComponent) this.source).settings();
                Q_2.d(component);
                return component;
        }
    }
}

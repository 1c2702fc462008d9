/*
 * Supplies a new AuthActor on every get call, assembling it from four providers and one holder. A
 * router, URL formatter, profile source and analytics interactor are fetched from their providers
 * at call time, and each is cast to its concrete type. The login details are read directly from
 * the holder's details field rather than through a get call.
 */
package app.factories;

import app.action.LoginWithPasswordDetails;
import app.di2.RouterProvider;
import app.di2.UrlFormatterProvider;
import app.format.UrlFormatter;
import app.profile.ProfileSource;
import inject.Provider2;
import inject.ReportParamsHolder;
import inject.Supplier;
import app.navigation.Router;
import app.analytics.AnalyticsInteractor;

public final class ComponentFactory implements Provider2 {
    public final RouterProvider sessionProvider;
    public final UrlFormatterProvider settingsProvider;
    public final Supplier repositoryProvider;
    public final Supplier clientProvider;
    public final ReportParamsHolder cacheProvider;

    public ComponentFactory(RouterProvider sessionProvider, UrlFormatterProvider settingsProvider, Supplier repositoryProvider, Supplier clientProvider, ReportParamsHolder cacheProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Each get result is cast, so a provider that returns another type throws
        // ClassCastException here, before the AuthActor is built.
        Router router = (Router) this.sessionProvider.get();
        UrlFormatter urlFormatter = (UrlFormatter) this.settingsProvider.get();
        ProfileSource profileSource = (ProfileSource) this.repositoryProvider.get();
        AnalyticsInteractor settings2 = (AnalyticsInteractor) this.clientProvider.get();
        LoginWithPasswordDetails loginWithPasswordDetails = (LoginWithPasswordDetails) this.cacheProvider.details;
        return new AuthActor(router, urlFormatter, profileSource, settings2, loginWithPasswordDetails);
    }
}

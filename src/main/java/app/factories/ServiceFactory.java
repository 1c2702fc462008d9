/*
 * Builds a new AuthBootstrap on each get call. It uses a profile source and an analytics
 * interactor fetched from the two suppliers, plus the login details read from the holder's details
 * field. These are the same inputs as ComponentFactory, minus the router and URL formatter.
 */
package app.factories;

import app.action.LoginWithPasswordDetails;
import app.profile.ProfileSource;
import inject.Provider2;
import inject.ReportParamsHolder;
import inject.Supplier;
import app.analytics.AnalyticsInteractor;

public final class ServiceFactory implements Provider2 {
    public final Supplier repositoryProvider;
    public final Supplier clientProvider;
    public final ReportParamsHolder cacheProvider;

    public ServiceFactory(Supplier repositoryProvider, Supplier clientProvider, ReportParamsHolder cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        ProfileSource profileSource = (ProfileSource) this.repositoryProvider.get();
        AnalyticsInteractor settings2 = (AnalyticsInteractor) this.clientProvider.get();
        LoginWithPasswordDetails loginWithPasswordDetails = (LoginWithPasswordDetails) this.cacheProvider.details;
        return new AuthBootstrap(profileSource, settings2, loginWithPasswordDetails);
    }
}

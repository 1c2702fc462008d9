/*
 * Builds one of three objects on each get() call, picked by tag: an AppVersionRequest for tag 0, a
 * PushBroadcastSender for tag 1, and a DashboardStore for any other tag. The two injected
 * providers supply the inputs, and their expected types change with the tag, so a factory must be
 * built with providers that match its tag. Every call creates new result objects, and nothing is
 * kept between calls.
 */
package app.di;

import dashboard.DashboardActor;
import dashboard.DashboardUseCases;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import dashboard.DashboardBootstrap;
import dashboard.DashboardDataSources;
import dashboard.DashboardEventMapper;
import dashboard.DashboardReducer;
import dashboard.DashboardStore;

import reports.mvi.StoreConfigurator;

import app.logging.RequestLogger;

import app.reports.ui2.ScreenState;

import app.dalvenix.di.TokensRepository;

import session.AppVersionRequest;

import navigation.NavigationIntentFactory;

import app.push.PushBroadcastSender;

import features.FeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardProvider implements Factory<Object> {

    /**
     * Selects the branch in get(); it is fixed at construction and never changes.
     */
    public final int tag;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The first argument is ignored and the tag is always 0, so this form always yields an
     * AppVersionRequest.
     */
    public DashboardProvider(Object param, Provider firstProvider, Provider secondProvider) {
        this.tag = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public DashboardProvider(Provider firstProvider, Provider secondProvider, int tag) {
        this.tag = tag;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.tag) {
            case 1:
                NavigationIntentFactory navigationIntentFactory = (NavigationIntentFactory)this.firstProvider.get();
                Application application = (Application)this.secondProvider.get();
                return new PushBroadcastSender(navigationIntentFactory, application);
            // Although written before case 0, this label only catches tags other than 0 and 1. In
            // this branch the providers must themselves be a DashboardDataSources and a
            // DashboardUseCases, or the casts throw ClassCastException.
            default:
                DashboardBootstrap bootstrap = (DashboardBootstrap)((DashboardDataSources)this.firstProvider).get();
                DashboardReducer reducer = new DashboardReducer();
                DashboardEventMapper eventsMapper = new DashboardEventMapper();
                DashboardActor actor = (DashboardActor)((DashboardUseCases)this.secondProvider).get();
                ScreenState.LoadingState initialState = new ScreenState.LoadingState(null);
                StoreConfigurator storeConfigurator = new StoreConfigurator(1, actor, bootstrap, eventsMapper, reducer);
                return new DashboardStore("ExampleStandaloneDashboard", initialState, storeConfigurator);
            case 0:
                FeatureFlags features = (FeatureFlags)this.firstProvider.get();
                TokensRepository tokenRepository = (TokensRepository)this.secondProvider.get();
                // Both checks run after the two get() calls, so a null from either provider is
                // reported here by name before the user agent is read.
                Intrinsics.checkNotNull(features, "features");
                Intrinsics.checkNotNull(tokenRepository, "tokenRepository");
                RequestLogger logger = new RequestLogger();
                String userAgent = features.getUserAgent().getValue();
                return new AppVersionRequest(logger, userAgent, tokenRepository);
        }
    }
}

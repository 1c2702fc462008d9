package app.di;

import dashboard.DashboardActor;
import dashboard.DashboardUseCases;

import android.app.Application;

import runtime.support.l_2;

import dashboard.DashboardBootstrap;
import dashboard.DashboardDataSources;
import dashboard.DashboardEventMapper;
import dashboard.DashboardReducer;
import dashboard.DashboardStore;

import reports.mvi.StoreConfigurator;

import app.logging.RequestLogger;

import app.reports.ui2.ScreenState;

import app.dalvenix.di.TokensRepository;

import app.component.NavigationIntentFactoryProvider;
import app.component.ApplicationProvider;

import session.AppVersionRequest;

import navigation.NavigationIntentFactory;

import app.push.PushBroadcastSender;

import typeargs.k_2;

import features.FeatureFlags;
import features.FeatureFlagProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * tag picks the product: 0 an AppVersionRequest, 1 a PushBroadcastSender, any other value a
 * DashboardStore. Only unmatched tags reach default, wherever its label sits.
 */
public final class DashboardProvider implements Factory<Object> {

    public final int tag;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * param is ignored, and the tag is always 0.
     */
    public DashboardProvider(A1.a_2 param, Provider firstProvider, Provider secondProvider) {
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
                // Both providers must be the cast types, or get() throws ClassCastException.
                NavigationIntentFactory navigationIntentFactory = (NavigationIntentFactory)((NavigationIntentFactoryProvider)this.firstProvider).get();
                Application application = (Application)((ApplicationProvider)this.secondProvider).get();
                return new PushBroadcastSender(navigationIntentFactory, application);
            default:
                DashboardBootstrap bootstrap = (DashboardBootstrap)((DashboardDataSources)this.firstProvider).get();
                DashboardReducer reducer = new DashboardReducer();
                DashboardEventMapper eventsMapper = new DashboardEventMapper();
                DashboardActor actor = (DashboardActor)((DashboardUseCases)this.secondProvider).get();
                // The dashboard store always starts in a LoadingState holding null.
                ScreenState.LoadingState initialState = new ScreenState.LoadingState(null);
                StoreConfigurator storeConfigurator = new StoreConfigurator(1, actor, bootstrap, eventsMapper, reducer);
                return new DashboardStore("ExampleStandaloneDashboard", initialState, storeConfigurator);
            case 0:
                FeatureFlagProperties features = (FeatureFlags)this.firstProvider.get();
                TokensRepository tokenRepository = (TokensRepository)this.secondProvider.get();
                l_2.g(features, "features");
                l_2.g(tokenRepository, "tokenRepository");
                RequestLogger logger = new RequestLogger();
                // Element 3 of FeatureFlagProperties.w selects the property whose value becomes
                // userAgent. Reordering w changes which property is read, and a non-String value
                // fails the cast.
                k_2<Object> featureFlagProperties = FeatureFlagProperties.w[3];
                String userAgent = (String) features.e.a(features, featureFlagProperties).getValue();
                return new AppVersionRequest(logger, userAgent, tokenRepository);
        }
    }
}

package app.order;

import app.analytics2.PreviewAnalytics;
import app.auto.AutoRepository;
import app.di.core.LocaleModule;
import app.di.core.ProfileModule;
import app.di.data.DataModule;
import app.profile.ProfileSource;
import inject.Provider2;
import inject.ReportParamsHolder;
import preview.OrderInfo;

/**
 * Builds a new OrderBootstrap on each get() from the root params and three module outputs.
 */
public final class SimpleProviderFactory implements Provider2 {
    public final ReportParamsHolder rootProvider;
    public final DataModule dataProvider;
    public final ProfileModule profileProvider;
    public final LocaleModule localeProvider;

    public SimpleProviderFactory(ReportParamsHolder rootProvider, DataModule dataProvider, ProfileModule profileProvider, LocaleModule localeProvider) {
        this.rootProvider = rootProvider;
        this.dataProvider = dataProvider;
        this.profileProvider = profileProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        OrderInfo orderInfo = (OrderInfo) rootProvider.params;
        AutoRepository autoRepository = (AutoRepository) dataProvider.get();
        ProfileSource profileSource = (ProfileSource) profileProvider.get();
        // localeProvider is cast to PreviewAnalytics, as in CompositeRootFactory.
        PreviewAnalytics previewAnalytics = (PreviewAnalytics) localeProvider.get();
        return new OrderBootstrap(orderInfo, autoRepository, profileSource, previewAnalytics);
    }

}

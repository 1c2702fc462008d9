package app.order;

import app.analytics2.PreviewAnalytics;
import app.auto.AutoRepository;
import app.profile.ProfileSource;
import javax.inject.Provider;
import preview.OrderInfo;

/**
 * Builds a new OrderBootstrap on each get() from the root params and three module outputs.
 */
public final class OrderBootstrapFactory implements Provider<Object> {
    public final Provider rootProvider;
    public final Provider dataProvider;
    public final Provider profileProvider;
    public final Provider localeProvider;

    public OrderBootstrapFactory(Provider rootProvider, Provider dataProvider, Provider profileProvider, Provider localeProvider) {
        this.rootProvider = rootProvider;
        this.dataProvider = dataProvider;
        this.profileProvider = profileProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        OrderInfo orderInfo = (OrderInfo) rootProvider.get();
        AutoRepository autoRepository = (AutoRepository) dataProvider.get();
        ProfileSource profileSource = (ProfileSource) profileProvider.get();
        // localeProvider is cast to PreviewAnalytics, as in OrderActorFactory.
        PreviewAnalytics previewAnalytics = (PreviewAnalytics) localeProvider.get();
        return new OrderBootstrap(orderInfo, autoRepository, profileSource, previewAnalytics);
    }

}

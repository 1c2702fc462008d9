/*
 * Each get() pulls the order info, repository, profile source and analytics once from their raw
 * providers and casts each one. It then passes them to a new OrderBootstrap. OrderStoreFactory
 * casts the Object result back to OrderBootstrap. A provider of the wrong type fails at its cast.
 */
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
    public final Provider orderInfoProvider;
    public final Provider autoRepositoryProvider;
    public final Provider profileSourceProvider;
    public final Provider previewAnalyticsProvider;

    /**
     * Parameter order matches the field order and the OrderBootstrap argument order.
     */
    public OrderBootstrapFactory(Provider orderInfoProvider, Provider autoRepositoryProvider, Provider profileSourceProvider, Provider previewAnalyticsProvider) {
        this.orderInfoProvider = orderInfoProvider;
        this.autoRepositoryProvider = autoRepositoryProvider;
        this.profileSourceProvider = profileSourceProvider;
        this.previewAnalyticsProvider = previewAnalyticsProvider;
    }

    @Override
    public final Object get() {
        OrderInfo orderInfo = (OrderInfo) orderInfoProvider.get();
        AutoRepository autoRepository = (AutoRepository) autoRepositoryProvider.get();
        ProfileSource profileSource = (ProfileSource) profileSourceProvider.get();
        PreviewAnalytics previewAnalytics = (PreviewAnalytics) previewAnalyticsProvider.get();
        // Arguments in the order the providers were read.
        return new OrderBootstrap(orderInfo, autoRepository, profileSource, previewAnalytics);
    }

}

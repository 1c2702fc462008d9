/*
 * Each get() calls each of the nine providers once, in field order, and casts each result to the
 * type OrderActor takes. It then passes them positionally to the OrderActor constructor. The
 * providers are raw, so a provider that returns the wrong type compiles and only fails here with a
 * ClassCastException. Apart from the providers themselves, calls share no state; whether two
 * actors share a dependency depends on what its provider returns.
 */
package app.order;

import app.analytics2.PreviewAnalytics;
import app.auto.AutoRepository;
import app.browser.BrowserRouteFactory;
import app.login.LoginFlowRouteFactory;
import app.navigation.Router;
import app.payment.DeepLinkBuilder;
import app.profile.ProfileSource;
import cardpayment.RouteFormatter;
import javax.inject.Provider;
import preview.OrderInfo;

/**
 * Assembles an OrderActor from the root params and eight module outputs; each get() builds a new
 * one.
 */
public final class OrderActorFactory implements Provider<Object> {
    /**
     * Public and final: set once by the constructor and read on every get().
     */
    public final Provider orderInfoProvider;
    public final Provider autoRepositoryProvider;
    public final Provider routerProvider;
    public final Provider browserRouteFactoryProvider;
    public final Provider deepLinkBuilderProvider;
    public final Provider routeFormatterProvider;
    public final Provider profileSourceProvider;
    public final Provider previewAnalyticsProvider;
    public final Provider loginFlowRouteFactoryProvider;

    /**
     * Parameter order matches the field order and the order get() reads them in. Every parameter
     * has the same raw type, so swapping two compiles and only fails at the cast in get().
     */
    public OrderActorFactory(Provider orderInfoProvider, Provider autoRepositoryProvider, Provider routerProvider, Provider browserRouteFactoryProvider, Provider deepLinkBuilderProvider, Provider routeFormatterProvider, Provider profileSourceProvider, Provider previewAnalyticsProvider, Provider loginFlowRouteFactoryProvider) {
        this.orderInfoProvider = orderInfoProvider;
        this.autoRepositoryProvider = autoRepositoryProvider;
        this.routerProvider = routerProvider;
        this.browserRouteFactoryProvider = browserRouteFactoryProvider;
        this.deepLinkBuilderProvider = deepLinkBuilderProvider;
        this.routeFormatterProvider = routeFormatterProvider;
        this.profileSourceProvider = profileSourceProvider;
        this.previewAnalyticsProvider = previewAnalyticsProvider;
        this.loginFlowRouteFactoryProvider = loginFlowRouteFactoryProvider;
    }

    /**
     * Returns Object to fit Provider<Object>; OrderStoreFactory casts the result back to
     * OrderActor.
     */
    @Override
    public final Object get() {
        // The root params must already hold an OrderInfo.
        OrderInfo orderInfo = (OrderInfo) orderInfoProvider.get();
        AutoRepository autoRepository = (AutoRepository) autoRepositoryProvider.get();
        Router router = (Router) routerProvider.get();
        BrowserRouteFactory browserRouteFactory = (BrowserRouteFactory) browserRouteFactoryProvider.get();
        DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) deepLinkBuilderProvider.get();
        RouteFormatter routeFormatter = (RouteFormatter) routeFormatterProvider.get();
        ProfileSource profileSource = (ProfileSource) profileSourceProvider.get();
        PreviewAnalytics previewAnalytics = (PreviewAnalytics) previewAnalyticsProvider.get();
        LoginFlowRouteFactory loginFlowRouteFactory = (LoginFlowRouteFactory) loginFlowRouteFactoryProvider.get();
        // Arguments go in the same order as the providers were read; the OrderActor constructor
        // receives them positionally.
        return new OrderActor(orderInfo, autoRepository, router, browserRouteFactory, deepLinkBuilder, routeFormatter, profileSource, previewAnalytics, loginFlowRouteFactory);
    }

}

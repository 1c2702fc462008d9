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
    public final Provider rootProvider;
    public final Provider dataProvider;
    public final Provider tokenProvider;
    public final Provider settingsProvider;
    public final Provider cryptoProvider;
    public final Provider sessionProvider;
    public final Provider profileProvider;
    public final Provider localeProvider;
    public final Provider analyticsProvider;

    public OrderActorFactory(Provider rootProvider, Provider dataProvider, Provider tokenProvider, Provider settingsProvider, Provider cryptoProvider, Provider sessionProvider, Provider profileProvider, Provider localeProvider, Provider analyticsProvider) {
        this.rootProvider = rootProvider;
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
        this.cryptoProvider = cryptoProvider;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.localeProvider = localeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // The root params must already hold an OrderInfo.
        OrderInfo orderInfo = (OrderInfo) rootProvider.get();
        AutoRepository autoRepository = (AutoRepository) dataProvider.get();
        // Each module is cast to what it supplies: tokenProvider gives the Router,
        // settingsProvider the BrowserRouteFactory, cryptoProvider the DeepLinkBuilder,
        // sessionProvider the RouteFormatter, localeProvider the PreviewAnalytics,
        // analyticsProvider the LoginFlowRouteFactory.
        Router router = (Router) tokenProvider.get();
        BrowserRouteFactory stringMapper = (BrowserRouteFactory) settingsProvider.get();
        DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) cryptoProvider.get();
        RouteFormatter routeFormatter = (RouteFormatter) sessionProvider.get();
        ProfileSource profileSource = (ProfileSource) profileProvider.get();
        PreviewAnalytics previewAnalytics = (PreviewAnalytics) localeProvider.get();
        LoginFlowRouteFactory countFormatter = (LoginFlowRouteFactory) analyticsProvider.get();
        return new OrderActor(orderInfo, autoRepository, router, stringMapper, deepLinkBuilder, routeFormatter, profileSource, previewAnalytics, countFormatter);
    }

}

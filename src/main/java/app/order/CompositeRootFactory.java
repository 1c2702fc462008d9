package app.order;

import app.analytics2.PreviewAnalytics;
import app.auto.AutoRepository;
import app.component.AnalyticsModule;
import app.di.core.CryptoModule;
import app.di.core.LocaleModule;
import app.di.core.ProfileModule;
import app.di.core.SessionModule;
import app.di.data.DataModule;
import app.di.data.ReportModule;
import app.di.data.TokenModule;
import app.format.CountFormatter;
import app.navigation.Router;
import app.payment.DeepLinkBuilder;
import app.profile.ProfileSource;
import app.routes.RouteFormatter;
import app.text.StringMapper;
import inject.Provider2;
import inject.ReportParamsHolder;
import preview.OrderInfo;

/**
 * Assembles an OrderActor from the root params and eight module outputs; each get() builds a new
 * one.
 */
public final class CompositeRootFactory implements Provider2 {
    public final ReportParamsHolder rootProvider;
    public final DataModule dataProvider;
    public final TokenModule tokenProvider;
    public final ReportModule settingsProvider;
    public final CryptoModule cryptoProvider;
    public final SessionModule sessionProvider;
    public final ProfileModule profileProvider;
    public final LocaleModule localeProvider;
    public final AnalyticsModule analyticsProvider;

    public CompositeRootFactory(ReportParamsHolder rootProvider, DataModule dataProvider, TokenModule tokenProvider, ReportModule settingsProvider, CryptoModule cryptoProvider, SessionModule sessionProvider, ProfileModule profileProvider, LocaleModule localeProvider, AnalyticsModule analyticsProvider) {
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
        // params is read as a field, not through get(), and must already hold an OrderInfo.
        OrderInfo orderInfo = (OrderInfo) rootProvider.params;
        AutoRepository autoRepository = (AutoRepository) dataProvider.get();
        // Each module is cast to what it supplies: tokenProvider gives the Router,
        // settingsProvider the StringMapper, cryptoProvider the DeepLinkBuilder, sessionProvider
        // the RouteFormatter, localeProvider the PreviewAnalytics, analyticsProvider the
        // CountFormatter.
        Router router = (Router) tokenProvider.get();
        StringMapper stringMapper = (StringMapper) settingsProvider.get();
        DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) cryptoProvider.get();
        RouteFormatter routeFormatter = (RouteFormatter) sessionProvider.get();
        ProfileSource profileSource = (ProfileSource) profileProvider.get();
        PreviewAnalytics previewAnalytics = (PreviewAnalytics) localeProvider.get();
        CountFormatter countFormatter = (CountFormatter) analyticsProvider.get();
        return new OrderActor(orderInfo, autoRepository, router, stringMapper, deepLinkBuilder, routeFormatter, profileSource, previewAnalytics, countFormatter);
    }

}

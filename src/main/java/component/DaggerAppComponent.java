/*
 * Holds the app's dependency graph as public provider fields that are filled from outside. It also
 * has static helpers that wrap Dagger's runtime factories for sets, maps and memoized providers.
 * AppComponentImpl implements several dependency interfaces at once. Each getter reads a provider
 * field and casts the value to the type asked for, builds a new object on every call, or delegates
 * to another getter. Three getters cache their object in a private field under the instance lock.
 * A getter works only once every field it reads has been set.
 */
package component;

import android.app.Application;
import android.content.Context;

import app.converter.ResponseConverterFactory;
import app.dalvenix.di.TokensRepository;
import app.deeplink.DeepLinkHandler;
import app.device.DeviceIdSource;
import app.init.factory.StartupRunner;
import app.logging.BuildInfo;
import app.logging.HttpClientInjector;
import app.preferences.PreferenceStore;
import com.fenrozo.android.remote.parse.adapter.stream_gson.TypedResultTypeAdapterFactory;
import com.google.gson.Gson;
import features.FeatureFlags;
import network.factory.ServiceFactory;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import ru.dalvenix.network.DalvenixApi;
import ru.dalvenix.network.DalvenixRefreshApi;
import ru.dalvenix.network.data.tokens.CookieProvider;
import ru.dalvenix.network.data.tokens.TokenCache;
import ru.dalvenix.network.generated.api.NetworkApi;
import ru.dalvenix.network.intercaptor.ForceUpdateInterceptor;
import ru.dalvenix.network.intercaptor.HeaderInterceptor;
import ru.dalvenix.network.intercaptor.LogoutInteractor;
import ru.dalvenix.network.intercaptor.UpdateDialogNetworkAdapter;
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor;
import ru.dalvenix.network.utils.polling.ReportGenerationStatusPollingInteractor;
import ru.dalvenix.network.utils.polling.SearchPreviewStatusPollingInteractor;
import ru.dalvenix.network.utils.test.PollingIdlingResourceHelper;
import ui.lookup.HasModel;

import app.analytics.AnalyticsInteractor;
import app.navigation.RouteRegistrar;
import app.navigation.Router;
import app.preview.PreviewRouteFactory;
import app.rater.RaterCallbacks;
import app.report.ReportRouteFactory;
import main.BottomNavigationContainerRouteFactory;

import app.auto.AutoRepository;
import app.browser2.CustomTabLauncher;
import app.dashboard.DashboardRepository;
import app.login.LoginFlowRouteFactory;
import app.profile.ProfileSource;
import app.reports.repository.ReportRepository;
import app.text.StringMapper;
import dashboard.ui.DashboardFragmentFactory;
import reports.ui.ReportListFragmentFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

/**
 * The app graph that DalvenixApp.createComponent fills, field by field, in the order each provider
 * needs the ones before it.
 */
public final class DaggerAppComponent {

    /**
     * The absent OAID initializer of the Adjust start task. Static, so every component shares it.
     */
    public static final Provider presetProvider = InstanceFactory.create(Optional.empty());

    /**
     * No instances are made; the outer class only holds the static helpers and the nested
     * component.
     */
    private DaggerAppComponent() {
    }

    /**
     * The set of the individual providers' values and the collection providers' elements, in that
     * order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Provider<Set<T>> setOf(List<? extends Provider<?>> individual, List<? extends Provider<?>> collections) {
        // The builder is sized up front from the two list sizes, and the resulting provider
        // collects values from its providers again on each get().
        SetFactory.Builder builder = SetFactory.builder(individual.size(), collections.size());
        for (Provider<?> provider : individual) {
            // Raw casts let providers of any element type go into one builder, so element types
            // are not checked at this point.
            builder.addProvider((Provider) provider);
        }
        for (Provider<?> provider : collections) {
            // Each collection provider's elements are added one by one, not the collection itself
            // as a single element.
            builder.addCollectionProvider((Provider) provider);
        }
        return builder.build();
    }

    /**
     * A map of keys to providers, handed as it is to whoever looks a provider up by its key.
     */
    public static <K, V> Provider<Map<K, V>> mapOf(Map<K, V> providers) {
        // get() returns this same map object every time; a null map is rejected here.
        return InstanceFactory.create(providers);
    }

    /**
     * The provider that builds its value once, on the first get(), and hands it out from then on.
     */
    public static <T> Provider<T> doubleCheck(Provider<T> delegate) {
        // The first get() takes a lock, so concurrent callers share one instance. Wrapping a
        // provider that is already double-checked returns it unchanged.
        return DoubleCheck.provider(delegate);
    }

    /**
     * Like doubleCheck, without the lock: for values that may at worst be built twice.
     */
    public static <T> Provider<T> singleCheck(Provider<T> delegate) {
        // After the first value is built, it is stored and returned by every later get().
        return SingleCheck.provider(delegate);
    }

    /**
     * Every field is filled once by createComponent; a getter called on a field still null
     * throws NullPointerException.
     */
    public static final class AppComponentImpl implements app.di3.AppGraph,
            app.auth.requestcode.di.RequestCodeDependencies, auth.ChangePasswordComponent {
        /**
         * Context and Application come from separate providers; getAppContext reads only
         * applicationProvider.
         */
        public Provider<Context> contextProvider;
        /**
         * Most fields are Provider<Object>, and getters cast the value on get(). A provider
         * holding the wrong type therefore fails only when its getter is first called, with
         * ClassCastException.
         */
        public Provider<Object> themeSourceProvider;
        public Provider<Object> themeProvider;
        public Provider<TypedResultTypeAdapterFactory> typeAdapterFactoryProvider;
        public Provider<Gson> gsonProvider;
        public Provider<Application> applicationProvider;
        public Provider<BuildInfo> buildInfoProvider;
        public Provider<Object> togglesStorageProvider;
        public Provider<Object> toggleOverridesProvider;
        public Provider<FeatureFlags> environmentProvider;
        public Provider<String> apiUrlProvider;
        /**
         * This field and the next share a type. getPreviewRepository reads
         * preferenceStoreProvider, not this factory.
         */
        public Factory<PreferenceStore> preferenceStoreFactory;
        public Provider<PreferenceStore> preferenceStoreProvider;
        public Provider<TokenCache> tokenCacheProvider;
        public Provider<DeviceIdSource> clientInfoProvider;
        public Provider<HeaderInterceptor> headerInterceptorProvider;
        public Provider<Object> deviceInfoProvider;
        public Provider<Object> appSettingsProvider;
        public Provider<Object> trackerProvider;
        public Provider<UpdateDialogNetworkAdapter> updateSourceProvider;
        public Provider<HttpClientInjector> okHttpInjectorProvider;
        public Provider<DalvenixRefreshApi> authApiProvider;
        public Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider;
        public Provider<ArrayList<Interceptor>> interceptorsProvider;
        public Provider<Object> databaseProvider;
        public Provider<Object> accountStorageProvider;
        public Provider<Object> clientIdProvider;
        public Provider<LogoutInteractor> tokenRefresherProvider;
        public Provider<Authenticator> authProvider;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<ResponseConverterFactory> responseConverterFactoryProvider;
        public Provider<Retrofit> retrofitProvider;
        public Provider<DalvenixApi> dalvenixApiProvider;
        public Provider<Object> credentialsProvider;
        public Provider<Object> dalvenixServiceProvider;
        public Provider<Object> sendInitProvider;
        public Provider<Object> reportMapperProvider;
        public Provider<Object> searchRepositoryProvider;
        public Provider<Object> dashboardMapperProvider;
        public Provider<Object> cacheStoreProvider;
        public Provider<Object> dashboardRepositoryProvider;
        public Provider<ServiceFactory> retrofitFactoryProvider;
        public Provider<NetworkApi> networkApiProvider;
        public Provider<Object> repositoryHelperProvider;
        public Provider<Object> reportsRepositoryProvider;
        public Provider<Object> profileMapperProvider;
        public Provider<Object> accountMapperProvider;
        public Provider<Object> profileRepositoryProvider;
        public Provider<Object> storageProvider;
        public Provider<Object> imageLoaderProvider;
        public Provider<Object> diagnosticsProvider;
        public Provider<Object> diagnosticsTaskProvider;
        public Provider<Object> identityProvider;
        public Provider<Object> identityTaskProvider;
        public Provider<Object> eventEndpointProvider;
        public Provider<Object> eventMetadataProvider;
        public Provider<PreferenceStore> sharedPreferenceStoreProvider;
        public Provider<Object> eventSessionStoreProvider;
        public Provider<Object> eventSerializerProvider;
        public Provider<Object> appSourceProvider;
        public Provider<Object> eventBuilderProvider;
        public Provider<Object> eventSenderProvider;
        /**
         * Factory-typed fields hold Dagger Factory instances, which are also Providers, so they
         * can go wherever a Provider is taken.
         */
        public Factory<Object> workerProviderFactory;
        public Provider<Object> workerConfigurationProvider;
        public Provider<Object> eventDeviceInfoProvider;
        public Provider<Object> platformServicesProvider;
        public Provider<Object> eventSchedulerProvider;
        public Factory<Object> historyRepositoryFactory;
        public Provider<Object> eventQueueProvider;
        public Provider<Object> eventFiltersProvider;
        public Provider<Object> loggerProvider;
        public Factory<Object> eventFilterFactory;
        public Provider<Set<Object>> eventFilterSetFactory;
        public Provider<Object> platformSourceProvider;
        public Factory<Object> platformSourceFactory;
        public Provider<Object> analyticsProvider;
        public Provider<Object> taskRunnerProvider;
        public Factory<Object> taskRunnerFactory;
        public Provider<Object> appTaskRunnerProvider;
        public Provider<Object> menuProvider;
        public Provider<Object> optionsProvider;
        public Provider<Object> feedProvider;
        public Provider<Object> helpProvider;
        public Provider<Object> profileTaskRunnerProvider;
        public Provider<Object> profileStateProvider;
        public Provider<Object> stateTaskRunnerProvider;
        public Provider<Object> loginProvider;
        public Provider<Object> statusStoreProvider;
        public Provider<Object> statusTaskRunnerProvider;
        public Provider<Object> filtersProvider;
        public Provider<Object> supportProvider;
        public Provider<Object> historyStorageProvider;
        public Provider<Object> historyRepositoryProvider;
        public Provider<Object> profileSyncProvider;
        public Provider<Object> timingProvider;
        public Provider<Object> timingTaskRunnerProvider;
        public Provider<Object> syncTaskRunnerProvider;
        public Provider<Object> historyTaskRunnerProvider;
        public Provider<Object> catalogProvider;
        public Provider<Object> offersMapperProvider;
        public Provider<Object> offersRepositoryProvider;
        public Provider<CookieProvider> cookieProviderProvider;
        public Provider<Object> messagesProvider;
        /**
         * Read on every paymentStatusPollingInteractor() call, together with dalvenixApiProvider.
         */
        public Provider<PollingIdlingResourceHelper> pollingIdlingResourceHelperProvider;
        public Provider<Object> pollingTaskRunnerProvider;
        public Provider<Object> messagesTaskRunnerProvider;
        public Provider<Object> environmentSwitchProvider;
        public Provider<Object> vehicleProvider;
        public Provider<Object> linksProvider;
        public Provider<Object> messageMapperProvider;
        public Provider<Object> linksTaskRunnerProvider;
        public Provider<Object> hintsProvider;
        public Provider<Object> hintsTaskRunnerProvider;
        public Provider<Interceptor> avitoAnalyticsHttpClientProvider;
        public Provider<Object> workProvider;
        public Provider<Object> loginMapperProvider;
        public Provider<Object> formatterProvider;
        public Provider<Object> runtimeInitTaskProvider;
        public Provider<Object> libraryInitTaskProvider;
        public Factory<Object> settingsInitTaskFactory;
        public Provider<Object> settingsInitTaskProvider;
        public Provider<Object> channelInitTaskProvider;
        public Provider<Object> pluginInitTaskProvider;
        public Provider<Object> taskModuleProvider;
        public Provider<Object> configInitTaskProvider;
        public Provider<Object> debugInitTaskProvider;
        public Provider<Set<Object>> initTasksFactory;
        public Provider<Object> sendInitTaskProvider;
        public Provider<Object> statusTaskProvider;
        public Provider<Object> tokenTaskProvider;
        public Provider<Object> environmentServiceProvider;
        public Provider<Object> environmentServiceTaskProvider;
        public Provider<Object> profileStateTaskProvider;
        public Provider<Object> historyTaskProvider;
        public Provider<StartupRunner> initializerEventListener;

        @Override
        public DeepLinkHandler deepLinkHandler() {
            // The handler is whatever themeProvider yields, cast to DeepLinkHandler; whether it is
            // shared or new depends on how that provider was wrapped.
            return (DeepLinkHandler) themeProvider.get();
        }

        @Override
        public TokensRepository tokensRepository() {
            // provideLogoutUseCase also gets its tokens repository through this getter, so both
            // read dalvenixServiceProvider.
            return (TokensRepository) dalvenixServiceProvider.get();
        }

        @Override
        public BottomNavigationContainerRouteFactory getBottomNavigationContainerRouteFactory() {
            // A new object per call; getRouteRegistrars adds one of these first.
            return new BottomNavigationContainerRouteFactory();
        }

        @Override
        public AnalyticsInteractor getAnalyticsInteractor() {
            // The appTaskRunnerProvider value is cast to AnalyticsInteractor here and to
            // ErrorTracker in getErrorTracker and provideErrorTracker. It has to implement both
            // types for all three getters to work.
            return (AnalyticsInteractor) appTaskRunnerProvider.get();
        }

        /**
         * The routes of the screens in the app: the main screen, where the graph starts, first.
         */
        @Override
        public Set<RouteRegistrar> getRouteRegistrars() {
            // LinkedHashSet keeps insertion order, so iteration starts with the main screen. Every
            // call builds a fresh set of registrar objects, and two registrars equal by equals()
            // would collapse into one entry.
            Set<RouteRegistrar> registrars = new LinkedHashSet<>();
            registrars.add(getBottomNavigationContainerRouteFactory());
            registrars.add(new about.AboutNavigationInstaller());
            registrars.add(new app.login.LoginFlowRouteRegistrar());
            registrars.add(new passwordrecovery2.PasswordRecoveryRouteRegistrar());
            registrars.add(new app.navigation.password.ChangePasswordNavigator());
            registrars.add(new feedback2.BadFeedbackNavigation());
            registrars.add(new app.report.navigation.ReportNavigationInstaller());
            registrars.add(new app.report.ReportRouteRegistrar());
            registrars.add(new app.nav.preview.PreviewNavigator());
            registrars.add(new order.navigation.OrderRouteRegistrar());
            registrars.add(new app.payment.navigation.PaymentByCardRouteRegistrar());
            registrars.add(new app.payment.route.SbolRouteRegistrar());
            registrars.add(new app.browser.BrowserDeepLinkRegistrar());
            return registrars;
        }

        @Override
        public Router getRouter() {
            // menuProvider backs getRouter, provideRouter and getNavigator. The other router
            // getters delegate to getRouter, so every Router handed out comes from this provider.
            return (Router) menuProvider.get();
        }

        @Override
        public RaterCallbacks getRaterCallbacks() {
            // profileStateProvider's value is cast to RaterCallbacks; getHelpRaterCallbacks
            // returns this same value.
            return (RaterCallbacks) profileStateProvider.get();
        }

        @Override
        public ReportRouteFactory getReportRouteFactory() {
            // feedProvider supplies report routes; getPreviewReportRouteFactory and
            // reportRouteFactory delegate here.
            return (ReportRouteFactory) feedProvider.get();
        }

        @Override
        public PreviewRouteFactory getPreviewRouteFactory() {
            // optionsProvider is also read by previewRouteFactory(), so both getters return what
            // it yields.
            return (PreviewRouteFactory) optionsProvider.get();
        }

        @Override
        public Application getAppContext() {
            return applicationProvider.get();
        }

        @Override
        public session.PushIdRegistration getPushIdRegistration() {
            // statusStoreProvider's value is cast to the push-id registration type.
            return (session.PushIdRegistration) statusStoreProvider.get();
        }

        @Override
        public navigation.NavigationIntentFactory getNavigationIntentFactory() {
            return (navigation.NavigationIntentFactory) themeSourceProvider.get();
        }

        @Override
        public CookieProvider getCookieProvider() {
            return cookieProviderProvider.get();
        }

        @Override
        public HasModel dashboardFragmentFactory() {
            // The dashboard, reports and profile fragment factories are new per call and take no
            // graph values.
            return new DashboardFragmentFactory();
        }

        @Override
        public HasModel reportsFragmentFactory() {
            return new ReportListFragmentFactory();
        }

        @Override
        public HasModel profileFragmentFactory() {
            return new profile.ProfileFragmentFactory();
        }

        @Override
        public HasModel helpFragmentFactory() {
            // Unlike the other fragment factories, this one takes the feature flags, read from
            // environmentProvider at call time.
            return new feedback.FeedbackScreenProvider(environmentProvider.get());
        }

        // The help tab, the web feedback page and the bad-feedback screen (app.di4.AppComponent).

        @Override
        public RaterCallbacks getHelpRaterCallbacks() {
            // The same value as getRaterCallbacks, from profileStateProvider.
            return getRaterCallbacks();
        }

        @Override
        public app.errors.ErrorTracker getErrorTracker() {
            return (app.errors.ErrorTracker) appTaskRunnerProvider.get();
        }

        @Override
        public obtevo.HelpRepository getHelpRepository() {
            // A new HelpRepositoryImpl per call, each wrapping the DalvenixApi that the provider
            // returns at that moment.
            return new obtevo.HelpRepositoryImpl(dalvenixApiProvider.get());
        }

        @Override
        public app.profile.ProfileSource getHelpProfileSource() {
            // profileRepositoryProvider backs every ProfileSource getter here: this one,
            // provideProfileSource, getProfileSource and profileSource. orderProfileSource
            // delegates to getProfileSource.
            return (app.profile.ProfileSource) profileRepositoryProvider.get();
        }

        @Override
        public app.browser.BrowserRouteFactory getBrowserRouteFactory() {
            // filtersProvider supplies the BrowserRouteFactory here and in
            // provideBrowserRouteFactory. browserRouteFactory() instead builds a new
            // BrowserRouteBuilder, and orderBrowserRouteFactory uses that one.
            return (app.browser.BrowserRouteFactory) filtersProvider.get();
        }

        @Override
        public convert.Converter<ru.dalvenix.network.data.help.HelpTheme, radio.RadioButtonItem> getHelpThemeConverter() {
            // A new mapper per call; it takes no graph values.
            return new obtevo.HelpThemeMapper();
        }

        @Override
        public FeatureFlags getHelpFeatureFlags() {
            // environmentProvider backs every FeatureFlags getter: this one, getFeatureFlags and
            // featureFlags, plus helpFragmentFactory's argument.
            return environmentProvider.get();
        }

        // The profile screen (profile.ProfileComponent) and the About screen (app.help.di.HelpComponent).

        @Override
        public app.profile.ProfileSource provideProfileSource() {
            return (app.profile.ProfileSource) profileRepositoryProvider.get();
        }

        @Override
        public app.errors.ErrorTracker provideErrorTracker() {
            return (app.errors.ErrorTracker) appTaskRunnerProvider.get();
        }

        @Override
        public ru.dalvenix.data.usecase.LogoutUseCase provideLogoutUseCase() {
            // Built anew per call from three values: the profile source, the tokens repository,
            // and the search repository from historyRepositoryProvider. Each goes through its
            // provider on every call.
            return new ru.dalvenix.data.usecase.LogoutUseCase(provideProfileSource(), tokensRepository(),
                    (app.search.SearchRepository) historyRepositoryProvider.get());
        }

        @Override
        public Router provideRouter() {
            return (Router) menuProvider.get();
        }

        @Override
        public app.browser.BrowserRouteFactory provideBrowserRouteFactory() {
            return (app.browser.BrowserRouteFactory) filtersProvider.get();
        }

        @Override
        public app.login.LoginFlowRouteFactory provideLoginFlowRouteFactory() {
            // loginProvider's value is cast to LoginFlowRouteFactory. getCountFormatter returns
            // this same object as its CountFormatter.
            return (app.login.LoginFlowRouteFactory) loginProvider.get();
        }

        @Override
        public AnalyticsInteractor provideAnalyticsInteractor() {
            return (AnalyticsInteractor) appTaskRunnerProvider.get();
        }

        @Override
        public Router getNavigator() {
            return (Router) menuProvider.get();
        }

        @Override
        public BuildInfo getAboutBuildInfo() {
            return buildInfoProvider.get();
        }

        @Override
        public settings.Settings getAboutSettings() {
            // A new Settings per call.
            return new settings.Settings();
        }

        // The search preview screen (app.di6.SearchPreviewDependencies); each getter's type says what
        // it gives.
        private app.auto.AutoRepository autoRepository;
        /**
         * This field and autoRepository above are caches, null until their synchronized getters
         * first build them.
         */
        private clickstream.analytics.ClickStreamAnalytics clickStreamAnalytics;

        @Override
        public Router getPreviewRouter() {
            return getRouter();
        }

        @Override
        public app.report.navigation.ReportRouteBuilder getReportRouteBuilder() {
            // A new builder per call, as in cardPaymentWaitingRouteBuilder and
            // getWaitingReportRouteBuilder.
            return new app.report.navigation.ReportRouteBuilderImpl();
        }

        @Override
        public app.format.CountFormatter getCountFormatter() {
            // The CountFormatter handed out is the login-flow route factory from loginProvider.
            return provideLoginFlowRouteFactory();
        }

        @Override
        public app.profile.ProfileSource getProfileSource() {
            return (app.profile.ProfileSource) profileRepositoryProvider.get();
        }

        @Override
        public preview.OrderInfoFormatter getOrderInfoFormatter() {
            return new preview.OrderRouteFormatter();
        }

        @Override
        public app.search.SearchRepository getSearchRepository() {
            // historyRepositoryProvider's value is cast to SearchRepository, here and in
            // provideLogoutUseCase.
            return (app.search.SearchRepository) historyRepositoryProvider.get();
        }

        @Override
        public synchronized app.auto.AutoRepository getPreviewRepository() {
            // The method is synchronized on the component, so concurrent first calls build only
            // one AutoRepositoryImpl. orderRepository, getAutoRepository and autoRepository all
            // return it.
            if (autoRepository == null) {
                // Four dependencies are read once, at the first build: both APIs, a link storage
                // over preferenceStoreProvider's store, and a database storage over
                // databaseProvider's value cast to DalvenixDB. Reassigning those fields afterwards
                // does not affect the cached repository.
                autoRepository = new app.auto.AutoRepositoryImpl(
                        networkApiProvider.get(),
                        dalvenixApiProvider.get(),
                        new app.auto.PrefsReportLinkStorage(preferenceStoreProvider.get()),
                        new dalvenix.storage.DatabaseStorageImpl((ru.dalvenix.data.db.DalvenixDB) databaseProvider.get()));
            }
            return autoRepository;
        }

        @Override
        public app.text.StringMapper getStringMapper() {
            // This returns filtersProvider's value as a StringMapper, while stringMapper() returns
            // a new BrowserRouteBuilder. The two StringMapper getters therefore hand out different
            // objects.
            return provideBrowserRouteFactory();
        }

        @Override
        public FeatureFlags getFeatureFlags() {
            return environmentProvider.get();
        }

        @Override
        public ReportRouteFactory getPreviewReportRouteFactory() {
            return getReportRouteFactory();
        }

        @Override
        public SearchPreviewStatusPollingInteractor getSearchPreviewStatusPollingInteractor() {
            // A new poller per call, over networkApiProvider's NetworkApi.
            return searchPreviewStatusPollingInteractor();
        }

        @Override
        public synchronized clickstream.analytics.ClickStreamAnalytics getClickStreamAnalytics() {
            if (clickStreamAnalytics == null) {
                // Built once over taskRunnerProvider's value, cast to EventBus. orderAnalytics
                // wraps the same provider's value in a separate tracker.
                clickStreamAnalytics = new clickstream.analytics.ClickStreamTracker((eventbus.EventBus) taskRunnerProvider.get());
            }
            return clickStreamAnalytics;
        }

        // The order form (component.OrderComponent).
        private app.analytics2.PreviewAnalytics orderAnalytics;

        @Override
        public app.auto.AutoRepository orderRepository() {
            return getPreviewRepository();
        }

        @Override
        public app.profile.ProfileSource orderProfileSource() {
            return getProfileSource();
        }

        @Override
        public synchronized app.analytics2.PreviewAnalytics orderAnalytics() {
            if (orderAnalytics == null) {
                // The same lazy pattern and instance lock as getClickStreamAnalytics, with its own
                // cached field.
                orderAnalytics = new app.analytics2.OrderFormTracker((eventbus.EventBus) taskRunnerProvider.get());
            }
            return orderAnalytics;
        }

        @Override
        public Router orderRouter() {
            return getRouter();
        }

        @Override
        public app.browser.BrowserRouteFactory orderBrowserRouteFactory() {
            // Goes through browserRouteFactory(), which builds a new object each call, not through
            // filtersProvider.
            return browserRouteFactory();
        }

        @Override
        public app.payment.DeepLinkBuilder paymentSbolRouteFactory() {
            // A new factory per call; paymentByCardRouteFactory below works the same way.
            return new app.payment.route.SbolRouteUriFactory();
        }

        @Override
        public cardpayment.RouteFormatter paymentByCardRouteFactory() {
            return new app.payment.navigation.PaymentRouteFormatter();
        }

        @Override
        public app.login.LoginFlowRouteFactory orderLoginFlowRouteFactory() {
            // Goes through loginFlowRouteFactory(), which reads the same loginProvider value as
            // provideLoginFlowRouteFactory.
            return loginFlowRouteFactory();
        }

        // The card payment (app.payment.di.PaymentComponent).
        @Override
        public Router cardPaymentRouter() {
            return getRouter();
        }

        @Override
        public app.report.navigation.ReportRouteBuilder cardPaymentWaitingRouteBuilder() {
            return new app.report.navigation.ReportRouteBuilderImpl();
        }

        @Override
        public app.errors.ErrorTracker cardPaymentErrorTracker() {
            // The analytics interactor from appTaskRunnerProvider also serves as the ErrorTracker,
            // here and in getPaymentErrorTracker.
            return getAnalyticsInteractor();
        }

        @Override
        public PaymentStatusPollingInteractor cardPaymentStatusPollingInteractor() {
            // Each call makes a separate poller, so the card and SBOL payment getters never share
            // one.
            return paymentStatusPollingInteractor();
        }

        // The SBOL payment (app.payment.screen.PaymentScreenDeps; its navigator is getNavigator above).
        @Override
        public app.errors.ErrorTracker getPaymentErrorTracker() {
            return getAnalyticsInteractor();
        }

        @Override
        public app.auto.AutoRepository getAutoRepository() {
            return getPreviewRepository();
        }

        @Override
        public PaymentStatusPollingInteractor getPaymentStatusPollingInteractor() {
            return paymentStatusPollingInteractor();
        }

        @Override
        public app.report.navigation.ReportRouteBuilder getWaitingReportRouteBuilder() {
            return new app.report.navigation.ReportRouteBuilderImpl();
        }

        @Override
        public AnalyticsInteractor getPaymentAnalytics() {
            return getAnalyticsInteractor();
        }

        // The dashboard's and the reports list's dependencies (di.ApplicationComponent, ReportComponent);
        // router, profileSource, analyticsInteractor and reportRouteFactory are below.

        @Override
        public AutoRepository autoRepository() {
            return getPreviewRepository();
        }

        @Override
        public FeatureFlags featureFlags() {
            return environmentProvider.get();
        }

        @Override
        public DashboardRepository dashboardRepository() {
            // dashboardRepositoryProvider's value is cast to DashboardRepository.
            return (DashboardRepository) dashboardRepositoryProvider.get();
        }

        @Override
        public StringMapper stringMapper() {
            return browserRouteFactory();
        }

        @Override
        public CustomTabLauncher customTabLauncher() {
            // imageLoaderProvider's value is cast to CustomTabLauncher.
            return (CustomTabLauncher) imageLoaderProvider.get();
        }

        @Override
        public PreviewRouteFactory previewRouteFactory() {
            return (PreviewRouteFactory) optionsProvider.get();
        }

        @Override
        public ReportRepository reportRepository() {
            // searchRepositoryProvider supplies the ReportRepository, while getSearchRepository
            // reads historyRepositoryProvider.
            return (ReportRepository) searchRepositoryProvider.get();
        }

        @Override
        public LoginFlowRouteFactory loginFlowRouteFactory() {
            return (LoginFlowRouteFactory) loginProvider.get();
        }

        /**
         * Not an interface override; getSearchPreviewStatusPollingInteractor calls it.
         */
        public SearchPreviewStatusPollingInteractor searchPreviewStatusPollingInteractor() {
            return new SearchPreviewStatusPollingInteractor(networkApiProvider.get());
        }

        public PaymentStatusPollingInteractor paymentStatusPollingInteractor() {
            // Both providers are read on every call, so each poller gets the values they hold at
            // that moment.
            return new PaymentStatusPollingInteractor(dalvenixApiProvider.get(), pollingIdlingResourceHelperProvider.get());
        }

        public ReportGenerationStatusPollingInteractor reportGenerationStatusPollingInteractor() {
            // A new poller per call, over dalvenixApiProvider's API.
            return new ReportGenerationStatusPollingInteractor(dalvenixApiProvider.get());
        }

        // The waiting and report screens' dependencies (WaitingComponent, ReportDependencies), and the
        // sign-in, password recovery and change-password screens'.
        @Override
        public Router router() {
            // Delegates to getRouter, so this also ends at menuProvider.
            return getRouter();
        }

        @Override
        public ReportRouteFactory reportRouteFactory() {
            return getReportRouteFactory();
        }

        @Override
        public app.profile.ProfileSource profileSource() {
            return (app.profile.ProfileSource) profileRepositoryProvider.get();
        }

        @Override
        public AnalyticsInteractor analyticsInteractor() {
            return getAnalyticsInteractor();
        }

        @Override
        public CookieProvider cookieProvider() {
            return getCookieProvider();
        }

        @Override
        public app.browser.BrowserRouteFactory browserRouteFactory() {
            // A new BrowserRouteBuilder per call; stringMapper and orderBrowserRouteFactory hand
            // out what this returns.
            return new app.browser.BrowserRouteBuilder();
        }
    }
}

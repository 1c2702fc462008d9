/*
 * Exposes app-wide dependencies through AppComponentImpl, whose accessors mostly return get() of
 * one matching provider field, so how that field was built decides whether callers share an
 * object. Many accessors are aliases over one field, such as dateFormatter(), dateFormat() and
 * timeFormatter(), which all read dateFormatterProvider. A few build something new on every call
 * instead: the three polling interactors, the modules from V(), and the results of W(), J(), E()
 * and y(). No field is assigned in this file, so each field an accessor reads must be set before
 * that accessor runs, or get() on a null field throws NullPointerException.
 */
package app.di3;

import E3.j_2;

import F3.I_2;
import F3.m_2;
import F3.p_2;
import F3.s_2;

import H3.k_2;
import H3.n_2;

import P5.C_2;
import P5.D_2;
import P5.y_2;

import Tb.x_2;

import app.lifecycle.CurrentActivityProvider;

import analytics.AuthAnalytics;
import analytics.DashboardAnalytics;
import analytics.HelpAnalytics;
import analytics.MainAnalytics;
import analytics.PaymentAnalytics;
import analytics.ProfileAnalytics;
import analytics.ReportAnalytics;
import analytics.SearchAnalytics;

import analyticssink.AnalyticsSinkFactory;

import android.app.Application;
import android.content.Context;

import auth.AuthModule;

import channels.NotificationChannels;

import clipboard.ClipboardHelper;

import colors.ColorProvider;

import com.fenrozo.android.enabler.TogglesStorage;
import com.fenrozo.android.remote.parse.adapter.stream_gson.TypedResultTypeAdapterFactory;
import com.google.gson.Gson;

import config.ConfigStorage;

import convert.Converter;

import currency.CurrencyFormatter;

import dashboard.DashboardModule;

import app.dashboard.DashboardRepository;

import dashboardmodel.DashboardItem;

import device.DeviceIdProvider;

import dialogs.DialogRouter;

import app.shorttask.ErrorHandler;

import errorparsing.ErrorParser;

import errors.ErrorMessageProvider;

import eventlog.EventLogger;

import features.FeatureFlags;
import features.Features;
import features.FeaturesStorage;

import forceupdate.ForceUpdateHandler;

import format.DateFormatter;

import help.HelpModule;

import obtevo.HelpRepository;

import helpmodel.HelpThemeItem;

import history.SearchHistoryRepository;

import init.InitRepository;

import j8.u_2;
import j8.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import links.LinkParser;
import links.LinkRouter;
import links.LinkRouterFactory;

import login.LoginModule;

import main.MainModule;

import modules.FeatureModule;

import navigation.DeepLinkNavigator;
import navigation.ExternalNavigator;
import navigation.Navigator;
import navigation.WebNavigator;

import notifications.NotificationsRepository;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import onboarding.OnboardingModule;

import payment.PaymentModule;

import permissions.NotificationPermissionChecker;

import profiledata.ProfileCache;
import profiledata.ProfileRepository;

import profilemodel.PocketInfo;
import profilemodel.ProfileInfo;

import proto.events.apps.EventOuterClass$Event;

import purchase.PurchaseDataSource;
import purchase.PurchaseRepository;

import push.PushTokenSender;

import pushhandling.PushHandler;

import reportmodel.ReportPreviewItem;

import reports.ReportsModule;

import reportsdata.ReportsRepository;

import reportsdomain.ReportsInteractor;

import resources.ColorProviderImpl;
import resources.StringProviderImpl;

import ru.dalvenix.data.db.DalvenixDB;
import ru.dalvenix.data.usecase.LogoutUseCase;
import ru.dalvenix.data.usecase.SendInit;
import ru.dalvenix.network.DalvenixApi;
import ru.dalvenix.network.DalvenixRefreshApi;
import ru.dalvenix.network.data.dashboard.DashboardResponse;
import ru.dalvenix.network.data.help.HelpTheme;
import ru.dalvenix.network.data.profile.Pocket;
import ru.dalvenix.network.data.profile.ProfileNet;
import ru.dalvenix.network.data.reports.ReportPreview;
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

import search.SearchModule;

import app.search.SearchRepository;

import session.SessionListenerImpl;

import sessionapi.SessionListener;

import settings.SettingsModule;

import share.ShareHelper;

import shorttask.ShortTaskWorker;

import splash.SplashModule;

import startup.StartupRouter;

import strings.StringProvider;

import tasks.BackgroundTask;
import app.init.factory.StartupTask;
import tasks.TaskFactory;
import tasks.TaskScheduler;

import theme.ThemeManager;

import version.AppVersionChecker;
import session.AppVersionRequest;

import webview.WebViewModule;

import work.WorkScheduler;

import worker.ShortTaskWorkerFactory;
import worker.WorkerDependencies;

public final class AppComponent {
    /**
     * Created once when AppComponent is initialised, wrapping an empty Optional; being static
     * final, the one instance is shared by every user of the class.
     */
    public static final w9.c_2 emptyOptional = w9.c_2.a(Optional.empty());

    public static final class AppComponentImpl implements AppDependencies, L5.a_2 {
        /**
         * One of three String providers, along with appVersionProvider and processNameProvider;
         * the compiler cannot tell them apart, so swapping two of them on assignment would go
         * unnoticed.
         */
        public w9.e_2<String> baseUrlProvider;
        public w9.e_2<AuthAnalytics> authAnalyticsProvider;
        public w9.e_2<AppVersionChecker> appVersionCheckerProvider;
        public w9.e_2<LogoutInteractor> logoutInteractorProvider;
        public w9.e_2<ErrorMessageProvider> errorMessageProviderProvider;
        /**
         * Six fields hold BackgroundTask providers (config, cache, update, cleanup, sync, token)
         * and seven hold StartupTask providers; within each group only the field name
         * distinguishes one from another.
         */
        public w9.e_2<BackgroundTask> configBackgroundTaskProvider;
        public w9.e_2<Authenticator> authenticatorProvider;
        public w9.e_2<DateFormatter> dateFormatterProvider;
        public w9.e_2<BackgroundTask> cacheBackgroundTaskProvider;
        public w9.e_2<OkHttpClient> okHttpClientProvider;
        public w9.e_2<CurrencyFormatter> currencyFormatterProvider;
        public w9.e_2<BackgroundTask> updateBackgroundTaskProvider;
        public w9.e_2<I5.f_2> networkSettingsProvider;
        public w9.e_2<SearchHistoryRepository> searchHistoryRepositoryProvider;
        public w9.e_2<TaskScheduler> taskSchedulerProvider;
        public w9.e_2<x_2> retrofitProvider;
        public w9.e_2<PushTokenSender> pushTokenSenderProvider;
        public w9.e_2<DalvenixApi> dalvenixApiProvider;
        public w9.e_2<NotificationChannels> notificationChannelsProvider;
        public w9.e_2<ConfigStorage> configStorageProvider;
        public w9.e_2<MainAnalytics> mainAnalyticsProvider;
        public w9.e_2<InitRepository> initRepositoryProvider;
        public w9.e_2<Navigator> navigatorProvider;
        public w9.e_2<SendInit> sendInitProvider;
        public w9.e_2<AppVersionRequest> appVersionRequestProvider;
        /**
         * The five Converter providers are typed by their source and target pair, so each can only
         * hold a converter for that pair; of these, only helpThemeConverterProvider is served by
         * an accessor in this class.
         */
        public w9.e_2<Converter<ReportPreview, ReportPreviewItem>> reportPreviewConverterProvider;
        public w9.e_2<PushHandler> pushHandlerProvider;
        public w9.e_2<ReportsRepository> reportsRepositoryProvider;
        public w9.e_2<ReportsInteractor> reportsInteractorProvider;
        public w9.e_2<Converter<DashboardResponse, List<DashboardItem>>> dashboardConverterProvider;
        public w9.e_2<NotificationsRepository> notificationsRepositoryProvider;
        public w9.e_2<DashboardRepository> dashboardRepositoryProvider;
        public w9.e_2<LinkParser> linkParserProvider;
        public w9.e_2<SearchRepository> searchRepositoryProvider;
        public w9.e_2<LinkRouter> linkRouterProvider;
        public w9.e_2<U4.a_2> apiBuilderProvider;
        public w9.e_2<LogoutUseCase> logoutUseCaseProvider;
        public w9.e_2<NetworkApi> networkApiProvider;
        public w9.e_2<SessionListenerImpl> sessionListenerProvider;
        public w9.e_2<PurchaseDataSource> purchaseDataSourceProvider;
        public w9.e_2<ReportAnalytics> reportAnalyticsProvider;
        public w9.e_2<PurchaseRepository> purchaseRepositoryProvider;
        public w9.e_2<DashboardAnalytics> dashboardAnalyticsProvider;
        public w9.e_2<Converter<ProfileNet, ProfileInfo>> profileConverterProvider;
        public w9.e_2<ProfileAnalytics> profileAnalyticsProvider;
        public w9.e_2<Converter<Pocket, PocketInfo>> pocketConverterProvider;
        public w9.e_2<WebNavigator> webNavigatorProvider;
        public w9.e_2<ProfileRepository> profileRepositoryProvider;
        public w9.e_2<Converter<HelpTheme, HelpThemeItem>> helpThemeConverterProvider;
        public w9.e_2<ErrorParser> errorParserProvider;
        public w9.e_2<HelpRepository> helpRepositoryProvider;
        public w9.e_2<ErrorHandler> errorHandlerProvider;
        public w9.e_2<CookieProvider> cookieProviderProvider;
        public w9.e_2<EventLogger> eventLoggerProvider;
        public w9.e_2<ShareHelper> shareHelperProvider;
        /**
         * Has exactly the same type as debugEventSinkProvider, so assigning one in place of the
         * other still compiles.
         */
        public w9.e_2<j_2<? extends E3.i>> eventSinkProvider;
        public w9.e_2<PollingIdlingResourceHelper> pollingIdlingResourceHelperProvider;
        public w9.e_2<Context> contextProvider;
        public w9.e_2<AnalyticsSinkFactory> analyticsSinkFactoryProvider;
        public w9.e_2<SearchAnalytics> searchAnalyticsProvider;
        public w9.e_2<StringProviderImpl> stringProviderImplProvider;
        public w9.e_2<j_2<? extends E3.i>> debugEventSinkProvider;
        public w9.e_2<PaymentAnalytics> paymentAnalyticsProvider;
        public w9.e_2<ColorProviderImpl> colorProviderImplProvider;
        public w9.e_2<H3.l_2<EventOuterClass$Event>> eventSerializerProvider;
        public w9.e_2<StartupRouter> startupRouterProvider;
        public w9.e_2<TypedResultTypeAdapterFactory> typedResultTypeAdapterFactoryProvider;
        public w9.e_2<H3.c_2> eventQueueProvider;
        public w9.e_2<ThemeManager> themeManagerProvider;
        public w9.e_2<Gson> gsonProvider;
        public w9.e_2<T5.a_2> timeSourceProvider;
        public w9.e_2<ClipboardHelper> clipboardHelperProvider;
        public w9.e_2<Application> applicationProvider;
        public w9.e_2<H3.h_2> eventSenderProvider;
        public w9.e_2<FeatureModule> featureModuleProvider;
        public w9.e_2<P5.b_2> baseConfigProvider;
        public w9.e_2<H3.b_2<EventOuterClass$Event>> eventBufferProvider;
        public w9.e_2<NotificationPermissionChecker> notificationPermissionCheckerProvider;
        public w9.e_2<TogglesStorage> togglesStorageProvider;
        public w9.e_2<C_2> executorsProvider;
        public w9.e_2<DialogRouter> dialogRouterProvider;
        public w9.e_2<FeaturesStorage> featuresStorageProvider;
        public w9.e_2<n_2<EventOuterClass$Event>> eventJsonAdapterProvider;
        public w9.e_2<HelpAnalytics> helpAnalyticsProvider;
        public w9.e_2<Features> featuresProvider;
        public w9.e_2<k_2<EventOuterClass$Event>> eventEncoderProvider;
        /**
         * Read by E(), which wraps its value; it holds a single Interceptor, separate from the
         * list held by interceptorsProvider.
         */
        public w9.e_2<Interceptor> extraInterceptorProvider;
        public w9.e_2<String> appVersionProvider;
        /**
         * Held directly rather than through a provider, so y() stores this exact instance; it must
         * be assigned before y() is called, or a null goes into the array handed to u_2.a.
         */
        public ShortTaskWorkerFactory shortTaskWorkerFactory;
        public w9.e_2<K5.b_2> debugToolsProvider;
        public WorkerDependencies workerDependencies;
        public w9.e_2<com.fenrozo.android.service.short_task.b_2> shortTaskServiceProvider;
        public w9.e_2<DeepLinkNavigator> deepLinkNavigatorProvider;
        public w9.e_2<DeviceIdProvider> deviceIdProviderProvider;
        public w9.e_2<H3.g_2> eventDispatcherProvider;
        public w9.e_2<ExternalNavigator> externalNavigatorProvider;
        public w9.e_2<TokenCache> tokenCacheProvider;
        public w9.e_2<D_2> appLifecycleProvider;
        public w9.e_2<StartupTask> featuresStartupTaskProvider;
        public w9.e_2<WorkScheduler> workSchedulerProvider;
        /**
         * Same type as fallbackEventSchedulerProvider; only the names say which is which.
         */
        public w9.e_2<H3.j_2> eventSchedulerProvider;
        public w9.e_2<StartupTask> analyticsStartupTaskProvider;
        public w9.e_2<HeaderInterceptor> headerInterceptorProvider;
        public LinkRouterFactory linkRouterFactory;
        public TaskFactory taskFactory;
        public w9.e_2<CurrentActivityProvider> currentActivityProviderProvider;
        public w9.e_2<p_2> analyticsConfigProvider;
        public w9.e_2<StartupTask> pushStartupTaskProvider;
        public w9.e_2<FeatureFlags> featureFlagsProvider;
        public w9.e_2<Set<I_2>> analyticsListenersProvider;
        public w9.e_2<StartupTask> workStartupTaskProvider;
        public w9.e_2<ForceUpdateHandler> forceUpdateHandlerProvider;
        public w9.e_2<J5.a_2> connectivityProvider;
        public w9.e_2<StartupTask> activityStartupTaskProvider;
        public w9.e_2<UpdateDialogNetworkAdapter> updateDialogNetworkAdapterProvider;
        public m_2 analyticsModule;
        public w9.e_2<String> processNameProvider;
        public w9.e_2<y_2> buildInfoProvider;
        /**
         * Typed as a raw w9.f_2 with no element type, unlike analyticsListenersProvider's
         * Set<I_2>, so nothing at compile time checks what it supplies.
         */
        public w9.f_2 analyticsListenerSetProvider;
        public w9.e_2<StartupTask> versionStartupTaskProvider;
        public w9.e_2<DalvenixRefreshApi> dalvenixRefreshApiProvider;
        public w9.e_2<H3.j_2> fallbackEventSchedulerProvider;
        public w9.e_2<StartupTask> sessionStartupTaskProvider;
        public w9.e_2<ForceUpdateInterceptor> forceUpdateInterceptorProvider;
        public F3.k_2 analyticsFactory;
        public w9.f_2 startupTaskSetProvider;
        public w9.e_2<ArrayList<Interceptor>> interceptorsProvider;
        public w9.e_2<s_2> analyticsSessionProvider;
        public w9.e_2<BackgroundTask> cleanupBackgroundTaskProvider;
        public w9.e_2<DalvenixDB> dalvenixDbProvider;
        public w9.e_2<E3.a_2> analyticsProvider;
        public w9.e_2<BackgroundTask> syncBackgroundTaskProvider;
        public w9.e_2<ProfileCache> profileCacheProvider;
        /**
         * A SwitchFactory, so what its get() returns depends on the type it was built with: 0
         * gives a CurrentActivityTracker, 1 a ShortTaskFlusher, and any other value an
         * AnalyticsTracker.
         */
        public SwitchFactory analyticsTrackerFactory;
        public w9.e_2<BackgroundTask> tokenBackgroundTaskProvider;

        @Override
        public final SearchRepository searchRepository() {
            return searchRepositoryProvider.get();
        }

        @Override
        public final DeepLinkNavigator deepLinkNavigator() {
            return deepLinkNavigatorProvider.get();
        }

        @Override
        public final DialogRouter dialogRouter() {
            return dialogRouterProvider.get();
        }

        @Override
        public final LinkRouter linkRouter() {
            return linkRouterProvider.get();
        }

        @Override
        public final w_2 E() {
            // Resolves the interceptor afresh on each call, so E() always reflects the provider's
            // current result.
            Interceptor interceptor = extraInterceptorProvider.get();
            int ignored = j8.n_2.c;
            // A new w_2 per call around that interceptor; because the return type is raw, callers
            // get no type-argument checking.
            return new w_2<>(interceptor);
        }

        @Override
        public final FeatureFlags featureFlags() {
            return featureFlagsProvider.get();
        }

        @Override
        public final ReportsInteractor reportsInteractor() {
            return reportsInteractorProvider.get();
        }

        @Override
        public final E3.a_2 H() {
            // Gives analyticsProvider's E3.a_2 value, calling get() on each invocation like the
            // other provider-backed accessors.
            return analyticsProvider.get();
        }

        @Override
        public final WebNavigator webNavigator() {
            return webNavigatorProvider.get();
        }

        @Override
        public final Ha.a_2 J() {
            // No provider is involved: every call returns a distinct, newly constructed Ha.a_2.
            return new Ha.a_2();
        }

        @Override
        public final Features features() {
            return featuresProvider.get();
        }

        @Override
        public final ExternalNavigator externalNavigator() {
            return externalNavigatorProvider.get();
        }

        @Override
        public final DashboardAnalytics dashboardAnalytics() {
            return dashboardAnalyticsProvider.get();
        }

        @Override
        public final HelpAnalytics helpAnalytics() {
            return helpAnalyticsProvider.get();
        }

        @Override
        public final CurrencyFormatter currencyFormatter() {
            return currencyFormatterProvider.get();
        }

        @Override
        public final ThemeManager themeManager() {
            return themeManagerProvider.get();
        }

        @Override
        public final WorkScheduler workScheduler() {
            return workSchedulerProvider.get();
        }

        /**
         * Backed by the concrete ColorProviderImpl provider but returned as the ColorProvider
         * interface; stringProvider() does the same with StringProviderImpl.
         */
        @Override
        public final ColorProvider colorProvider() {
            return colorProviderImplProvider.get();
        }

        @Override
        public final PushHandler pushHandler() {
            return pushHandlerProvider.get();
        }

        /**
         * Not cached: each call builds a new interactor. This one uses networkApiProvider, while
         * the report and payment pollers use dalvenixApiProvider.
         */
        @Override
        public final SearchPreviewStatusPollingInteractor searchPreviewStatusPollingInteractor() {
            return new SearchPreviewStatusPollingInteractor(networkApiProvider.get());
        }

        @Override
        public final PaymentAnalytics paymentAnalytics() {
            return paymentAnalyticsProvider.get();
        }

        @Override
        public final j8.n_2 V() {
            // Builds thirteen modules per call: twelve new instances in a fixed order (Auth
            // through Dashboard as separate arguments, then Reports through WebView in the array),
            // with featureModuleProvider's module last. The FeatureModule[] initializer compiles
            // only because each element is a FeatureModule, so any module added to the array must
            // be one too.
            return j8.n_2.z(new AuthModule(), new SplashModule(), new MainModule(), new LoginModule(), new OnboardingModule(), new DashboardModule(),
                    new FeatureModule[]{new ReportsModule(), new SearchModule(), new HelpModule(), new PaymentModule(), new SettingsModule(), new WebViewModule(),
                    featureModuleProvider.get()});
        }

        @Override
        public final W9.m_2 W() {
            // Resolves featuresProvider and passes the result to ka.l_2.g labelled "features", so
            // that provider's get() runs on every call even though the value is not handed to
            // W9.m_2.
            ka.l_2.g((Features) featuresProvider.get(), "features");
            // A new W9.m_2 per call, built from the literal 6 and nothing else from this
            // component.
            return new W9.m_2(6);
        }

        @Override
        public final ErrorMessageProvider errorMessageProvider() {
            return errorMessageProviderProvider.get();
        }

        @Override
        public final Optional<K5.b_2> Y() {
            // Optional.of throws NullPointerException on null, so this never returns an empty
            // Optional; a null from debugToolsProvider makes the call throw instead.
            return Optional.of((K5.b_2) debugToolsProvider.get());
        }

        @Override
        public final HelpRepository helpRepository() {
            return helpRepositoryProvider.get();
        }

        @Override
        public final DateFormatter dateFormatter() {
            return dateFormatterProvider.get();
        }

        @Override
        public final Application a0() {
            // The Application is read from applicationProvider each time rather than from a stored
            // reference, so this accessor works only after that field is set.
            return applicationProvider.get();
        }

        @Override
        public final ProfileRepository profileRepository() {
            return profileRepositoryProvider.get();
        }

        @Override
        public final ClipboardHelper clipboardHelper() {
            return clipboardHelperProvider.get();
        }

        @Override
        public final ReportAnalytics reportAnalytics() {
            return reportAnalyticsProvider.get();
        }

        @Override
        public final InitRepository initRepository() {
            return initRepositoryProvider.get();
        }

        /**
         * Alias of profileRepository(): both read profileRepositoryProvider, so they return the
         * same object whenever that provider does, and reassigning the field affects both.
         */
        @Override
        public final ProfileRepository userProfileRepository() {
            return profileRepositoryProvider.get();
        }

        @Override
        public final StartupRouter startupRouter() {
            return startupRouterProvider.get();
        }

        @Override
        public final ErrorMessageProvider errorMessages() {
            // One of three names for errorMessageProviderProvider, alongside
            // errorMessageProvider() and errorMessageSource(); all three return whatever that
            // single provider yields.
            return errorMessageProviderProvider.get();
        }

        /**
         * A new interactor per call, built on dalvenixApiProvider.
         */
        @Override
        public final ReportGenerationStatusPollingInteractor reportGenerationStatusPollingInteractor() {
            return new ReportGenerationStatusPollingInteractor(dalvenixApiProvider.get());
        }

        @Override
        public final DateFormatter dateFormat() {
            return dateFormatterProvider.get();
        }

        @Override
        public final SessionListener sessionListener() {
            return sessionListenerProvider.get();
        }

        @Override
        public final ProfileAnalytics profileAnalytics() {
            return profileAnalyticsProvider.get();
        }

        @Override
        public final PurchaseRepository purchaseRepository() {
            return purchaseRepositoryProvider.get();
        }

        @Override
        public final ErrorHandler errorHandler() {
            return errorHandlerProvider.get();
        }

        @Override
        public final Features featureSet() {
            // featureSet(), appFeatures(), features() and v0() all come from featuresProvider;
            // v0() hands back that same value under the D3.a_2 type.
            return featuresProvider.get();
        }

        @Override
        public final PurchaseRepository purchases() {
            // Alias of purchaseRepository(), over the same purchaseRepositoryProvider.
            return purchaseRepositoryProvider.get();
        }

        @Override
        public final CurrencyFormatter priceFormatter() {
            // priceFormatter(), moneyFormatter() and currencyFormatter() share
            // currencyFormatterProvider; no price-specific setup happens here.
            return currencyFormatterProvider.get();
        }

        @Override
        public final ReportsRepository reportsRepository() {
            return reportsRepositoryProvider.get();
        }

        @Override
        public final AuthAnalytics authAnalytics() {
            return authAnalyticsProvider.get();
        }

        @Override
        public final DateFormatter timeFormatter() {
            return dateFormatterProvider.get();
        }

        @Override
        public final ProfileAnalytics profileEvents() {
            // Alias of profileAnalytics(), over profileAnalyticsProvider.
            return profileAnalyticsProvider.get();
        }

        @Override
        public final Features appFeatures() {
            return featuresProvider.get();
        }

        @Override
        public final PaymentStatusPollingInteractor paymentStatusPoller() {
            // Delegates to paymentStatusPollingInteractor(), so each call here also builds a new
            // interactor, and any change to that method's dependencies carries over.
            return paymentStatusPollingInteractor();
        }

        @Override
        public final LogoutUseCase logout() {
            return logoutUseCaseProvider.get();
        }

        @Override
        public final NotificationChannels notificationChannels() {
            return notificationChannelsProvider.get();
        }

        @Override
        public final NotificationsRepository notificationsRepository() {
            return notificationsRepositoryProvider.get();
        }

        @Override
        public final CurrencyFormatter moneyFormatter() {
            return currencyFormatterProvider.get();
        }

        @Override
        public final MainAnalytics mainAnalytics() {
            return mainAnalyticsProvider.get();
        }

        @Override
        public final CookieProvider cookieProvider() {
            return cookieProviderProvider.get();
        }

        @Override
        public final FeatureFlags featureToggles() {
            // Alias of featureFlags(); both read featureFlagsProvider.
            return featureFlagsProvider.get();
        }

        @Override
        public final ShareHelper shareHelper() {
            return shareHelperProvider.get();
        }

        @Override
        public final ShareHelper sharing() {
            // Alias of shareHelper(), over shareHelperProvider.
            return shareHelperProvider.get();
        }

        @Override
        public final PaymentStatusPollingInteractor paymentStatusPollingInteractor() {
            // Unlike the other two pollers, this one also takes
            // pollingIdlingResourceHelperProvider's value; both providers are resolved afresh on
            // each call, in argument order.
            return new PaymentStatusPollingInteractor(dalvenixApiProvider.get(), pollingIdlingResourceHelperProvider.get());
        }

        @Override
        public final D_2 q0() {
            // q0() is the accessor that serves appLifecycleProvider's D_2 value.
            return appLifecycleProvider.get();
        }

        @Override
        public final SearchHistoryRepository searchHistoryRepository() {
            return searchHistoryRepositoryProvider.get();
        }

        @Override
        public final NotificationPermissionChecker notificationPermissionChecker() {
            return notificationPermissionCheckerProvider.get();
        }

        @Override
        public final P5.b_2 s() {
            // Serves baseConfigProvider's value.
            return baseConfigProvider.get();
        }

        @Override
        public final Navigator navigator() {
            return navigatorProvider.get();
        }

        @Override
        public final Navigator screenNavigator() {
            // navigator(), screenNavigator() and router() all return navigatorProvider's value.
            return navigatorProvider.get();
        }

        @Override
        public final k_2<EventOuterClass$Event> t0() {
            // Serves the EventOuterClass$Event encoder from eventEncoderProvider.
            return eventEncoderProvider.get();
        }

        @Override
        public final SearchAnalytics searchAnalytics() {
            return searchAnalyticsProvider.get();
        }

        @Override
        public final ErrorMessageProvider errorMessageSource() {
            return errorMessageProviderProvider.get();
        }

        @Override
        public final Converter<HelpTheme, HelpThemeItem> helpThemeConverter() {
            return helpThemeConverterProvider.get();
        }

        @Override
        public final D3.a_2 v0() {
            return featuresProvider.get();
        }

        @Override
        public final StringProvider stringProvider() {
            return stringProviderImplProvider.get();
        }

        @Override
        public final AppVersionRequest appVersionRequest() {
            return appVersionRequestProvider.get();
        }

        @Override
        public final u_2 y() {
            // Single-entry map: worker class to its factory
            Class<ShortTaskWorker> workerClass = ShortTaskWorker.class;
            // A two-slot array holding one key and one value: slot 0 takes the worker class and
            // slot 1 the factory.
            Object[] keysAndValues = new Object[2];
            keysAndValues[0] = ShortTaskWorker.class;
            // The slot-1 assignment sits inside the argument list, and Java evaluates it before
            // Jb.a_2.d runs, so the array is complete before that call and before it reaches
            // u_2.a.
            Jb.a_2.d(workerClass, keysAndValues[1] = shortTaskWorkerFactory);
            // Builds a new u_2 on every call from the filled array.
            return u_2.a(1, keysAndValues, null);
        }

        @Override
        public final Navigator router() {
            return navigatorProvider.get();
        }
    }
}

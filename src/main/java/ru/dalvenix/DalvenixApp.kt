/*
 * Defines the application class, which builds the app's dependency graph by hand and, only in the
 * main process, starts the startup object that the graph produces. createComponent wires providers
 * onto an AppComponentImpl in dependency order, wrapping most of them with doubleCheck and two
 * with singleCheck. It keeps the finished graph in component, and getComponent always goes through
 * it. onCreate sets the default night mode and then works out the current process name: through
 * the public API on Android P and later, and otherwise through reflection with the ActivityManager
 * process list as a fallback. When that name matches the package name, it reads
 * initializerEventListener from the graph into delegate and calls start on it. The end of the
 * graph collects seven init tasks and six later tasks into two sets that TaskManagerFactory turns
 * into that startup object.
 */
package ru.dalvenix

import account.AccountMapperFactory
import account.AccountStorageFactory
import account.ProfileFactory2
import account.ProfileMapperFactory
import analytics.AnalyticsFactory
import analytics.EventFilterFactory
import analytics.EventSerializerFactory
import analytics.FilterSetFactory
import analytics.PairSourceFactory
import analytics.QuadSourceFactory
import analytics.ServiceSwitchFactory
import analytics.SimpleSourceFactory
import analytics.SingleSourceFactory
import analytics.SourceSwitchFactory
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import modules.FactoryModule
import appdata.AppDataModule
import base.BaseApplication
import app.di.ComponentProvider
import cache.CacheStoreFactory
import catalog.CatalogFactory
import app.di3.AppGraph as AppComponent
import app.di3.DalvenixAppFactory
import app.di3.TaskManagerFactory
import app.di3.ComponentDefaults
import app.di3.NetworkClientFactory
import app.di3.SwitchFactory
import component.AppSourceFactory
import component.DaggerAppComponent
import component.DaggerAppComponent.AppComponentImpl
import component.DaggerAppComponent.doubleCheck
import component.DaggerAppComponent.singleCheck
import component.PlatformServicesFactory
import config.EnvironmentFactory
import converter.ResponseParserFactory
import credentials.CredentialsFactory
import dashboard.DashboardFactory
import dashboard.DashboardMapperFactory
import diagnostics.DiagnosticsFactory
import environment.EnvironmentModule
import featuretoggles.ToggleOverridesFactory
import featuretoggles.TogglesStorageFactory
import feed.FeedFactory
import files.StorageFactory
import filters.FiltersFactory
import formatting.FormatterFactory
import help.HelpFactory
import hints.HintsFactory
import history.HistoryRepositoryFactory
import history.HistorySwitchFactory
import identity.IdentityFactory
import images.ImageLoaderFactory
import links.LinksFactory
import login.LoginFactory
import login.LoginMapperFactory
import menu.MenuFactory
import messages.MessageMapperFactory
import messages.MessagesFactory
import offers.OffersMapperFactory
import offers.OffersRepositoryFactory
import options.OptionsFactory
import profilestate.ProfileStateFactory
import app.di.InitProvider
import provision.DatabaseFactory
import app.di.DatabaseHolder
import provision.EnvironmentServiceFactory
import provision.ProfileSyncFactory
import provision.ServiceStateFactory
import repository.ReportMapperFactory
import repository.ReportsRepositoryFactory
import repository.RepositorySwitchFactory
import ru.dalvenix.network.data.AvitoCallAdapterFactoryCoroutines_Factory
import ru.dalvenix.network.di.NetworkModule
import ru.dalvenix.network.di.NetworkModule_ProvideApiUrlFactory
import ru.dalvenix.network.di.NetworkModule_ProvideAuthApiFactory
import ru.dalvenix.network.di.NetworkModule_ProvideAuthFactory
import ru.dalvenix.network.di.NetworkModule_ProvideDalvenixApiFactory
import ru.dalvenix.network.di.NetworkModule_ProvideAvitoTypedResultTypeAdapterFactoryFactory
import ru.dalvenix.network.di.NetworkModule_ProvideCookieProviderFactory
import ru.dalvenix.network.di.NetworkModule_ProvideForceUpdateInterceptorFactory
import ru.dalvenix.network.di.NetworkModule_ProvideGsonFactory
import ru.dalvenix.network.di.NetworkModule_ProvideHeaderInterceptorFactory
import ru.dalvenix.network.di.NetworkModule_ProvideInterceptorsFactory
import ru.dalvenix.network.di.NetworkModule_ProvideOkHttpClientFactory
import ru.dalvenix.network.di.NetworkModule_ProvideOkHttpInjectorFactory
import ru.dalvenix.network.di.NetworkModule_ProvidePollingIdlingResourceHelperFactory
import ru.dalvenix.network.di.NetworkModule_ProvideResponseConverterFactoryFactory
import ru.dalvenix.network.di.NetworkModule_ProvideRetrofitFactory
import ru.dalvenix.network.di.NetworkModule_ProvideRetrofitFactoryFactory
import ru.dalvenix.network.di.NetworkModule_ProvideTokenCacheFactory
import ru.dalvenix.network.di.NetworkModule_ProvidesAvitoAnalyticsHttpClientFactory
import ru.dalvenix.network.generated.api.NetworkApi_Module_ProvideNetworkApiFactory
import ru.dalvenix.network.generated.api.di.NetworkJsonModule_ProvideCustomTypeAdaptersFactory
import search.SearchRepositoryFactory
import app.dalvenix.di.DalvenixServiceProvider
import app.init.factory.StartupRunner
import app.init.factory.InitNotificationChannelTaskFactory
import app.init.factory.InitAdjustStartFactory
import app.init.factory.InitStethoTaskFactory
import app.init.factory.ConfigInitFactory
import app.init.factory.InitFirebaseAppTaskFactory
import app.init.factory.InitRxPluginsFactory
import startup.ProfileStateTaskFactory
import app.init.factory.InitTimberTaskFactory
import app.init.factory.InitAppMetricaTaskFactory
import di.factory.DeviceIdFactory
import store.WorkerProviderFactory
import support.SupportFactory
import tasks.TaskModuleFactory
import tasks.TaskRunnerFactory
import theme.ThemeFactory
import timing.TimingFactory
import toggles.TogglesModule
import tokens.TokenTaskFactory
import vehicles.VehicleFactory
import work.BackgroundWorker
import work.WorkFactory
import workers.WorkerConfigurationFactory
import java.util.Collections
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implements ComponentProvider<AppComponent>, where AppComponent is this file's alias for
 * app.di3.AppGraph. Through that interface, callers receive the concrete AppComponentImpl built by
 * createComponent.
 */
open class DalvenixApp : BaseApplication(), ComponentProvider<AppComponent> {
    @JvmField
    var component: AppComponentImpl? = null

    /**
     * Nothing in this class injects it. Its only assignment is in onCreate's initDelegate, from
     * initializerEventListener. In a process that is not the main one it stays unset, and reading
     * it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: StartupRunner

    /**
     * final, so subclasses cannot change how the graph is obtained. Whichever caller reaches
     * createComponent first, whether onCreate or outside code, pays the cost of building the
     * graph.
     */
    final override fun getComponent(): AppComponent = createComponent()

    // Builds the dependency graph on first access and reuses it afterwards.
    fun createComponent(): AppComponentImpl {
        // component is assigned only after the last provider is wired. If any constructor throws
        // partway through, component stays null, and the next call starts again with new module
        // instances.
        if (component == null) {
            // This single appModule carries the application instance. It is shared by both
            // DalvenixAppFactory bindings and by SwitchFactory, AppSourceFactory,
            // HistorySwitchFactory and TaskManagerFactory.
            val appModule = ComponentDefaults()
            appModule.app = this
            // contextModule is shared by clientIdProvider, workerProviderFactory,
            // historyRepositoryFactory, eventQueueProvider, taskRunnerProvider and
            // taskModuleProvider.
            val contextModule = FactoryModule()
            // appDataModule and appInfoModule are two separate AppDataModule instances.
            // appInfoModule feeds buildInfoProvider and appSettingsProvider. appDataModule feeds
            // sendInitProvider, statusStoreProvider, profileSyncProvider and
            // environmentServiceProvider.
            val appDataModule = AppDataModule()
            // Only databaseProvider uses databaseModule. Account storage, the cache store and
            // history storage all reach the database through that one provider.
            val databaseModule = DatabaseHolder()
            val appInfoModule = AppDataModule()
            val environmentModule = EnvironmentModule()
            val togglesModule = TogglesModule()
            val networkModule = NetworkModule()
            // Fields on impl are filled from top to bottom, and each factory receives providers
            // assigned on earlier lines. Moving a line above the assignment of a field it reads
            // would hand the factory a field that has not been set yet.
            val impl = AppComponentImpl()
            // applicationProvider, assigned further down, wraps a second DalvenixAppFactory over
            // the same appModule. The two fields are therefore separate wrappers around one
            // source.
            impl.contextProvider = doubleCheck(DalvenixAppFactory(appModule))
            // The trailing integer is passed straight through. SingleSourceFactory appears again
            // with 0 for platformSourceFactory, so a binding here is identified by class, inputs
            // and number together, and the number must stay with its arguments.
            impl.themeSourceProvider = doubleCheck(SingleSourceFactory(impl.contextProvider, 1))
            impl.themeProvider = doubleCheck(ThemeFactory(impl.contextProvider, impl.themeSourceProvider))
            // A one-element list holding the custom JSON type adapters. Unlike the other setOf
            // calls in this method, this one passes the list as setOf's second argument and leaves
            // the first empty.
            val customTypeAdapters = ArrayList<Provider<*>>(1)
            customTypeAdapters.add(NetworkJsonModule_ProvideCustomTypeAdaptersFactory.create())
            impl.typeAdapterFactoryProvider = doubleCheck(
                NetworkModule_ProvideAvitoTypedResultTypeAdapterFactoryFactory.create(
                    networkModule,
                    DaggerAppComponent.setOf(Collections.emptyList(), customTypeAdapters)
                )
            )
            // Gson is built from typeAdapterFactoryProvider, so any adapter added to that set
            // reaches the Gson instance that retrofitProvider later receives.
            impl.gsonProvider = doubleCheck(NetworkModule_ProvideGsonFactory.create(networkModule, impl.typeAdapterFactoryProvider))
            impl.applicationProvider = doubleCheck(DalvenixAppFactory(appModule))
            // InitProvider is used here with appInfoModule, the application and 1. It appears
            // again with appDataModule, dalvenixServiceProvider and 0 to form sendInitProvider.
            impl.buildInfoProvider = doubleCheck(InitProvider(appInfoModule, impl.applicationProvider, 1))
            // Toggle storage, toggle overrides and the environment form a chain.
            // environmentProvider reads build info and the toggle overrides, and many network,
            // analytics, link and task bindings below read environmentProvider.
            impl.togglesStorageProvider = doubleCheck(
                TogglesStorageFactory(togglesModule, impl.contextProvider, impl.buildInfoProvider)
            )
            impl.toggleOverridesProvider = doubleCheck(
                ToggleOverridesFactory(
                    togglesModule,
                    impl.contextProvider,
                    impl.togglesStorageProvider,
                    impl.buildInfoProvider
                )
            )
            impl.environmentProvider = doubleCheck(
                EnvironmentFactory(environmentModule, impl.buildInfoProvider, impl.toggleOverridesProvider)
            )
            // apiUrlProvider comes from environmentProvider and is shared by
            // okHttpInjectorProvider, authApiProvider and retrofitProvider.
            impl.apiUrlProvider = doubleCheck(NetworkModule_ProvideApiUrlFactory.create(networkModule, impl.environmentProvider))
            // The factory is kept unwrapped because it is wrapped twice: here as
            // preferenceStoreProvider and later as sharedPreferenceStoreProvider. Each doubleCheck
            // call yields its own wrapper over this same factory object.
            impl.preferenceStoreFactory = DeviceIdFactory(impl.contextProvider)
            impl.preferenceStoreProvider = doubleCheck(impl.preferenceStoreFactory)
            // tokenCacheProvider rests on the preference store. The header interceptor, token
            // refresher, auth, the service provider, the profile repository, the cookie provider,
            // the analytics HTTP client and the token task all read it.
            impl.tokenCacheProvider = doubleCheck(
                NetworkModule_ProvideTokenCacheFactory.create(networkModule, impl.preferenceStoreProvider)
            )
            // DashboardFactory with 1 and these three inputs forms clientInfoProvider. The same
            // class with 0 and a different argument list forms dashboardRepositoryProvider further
            // down.
            impl.clientInfoProvider = doubleCheck(
                DashboardFactory(impl.preferenceStoreProvider, impl.applicationProvider, impl.environmentProvider, 1)
            )
            impl.headerInterceptorProvider = doubleCheck(
                NetworkModule_ProvideHeaderInterceptorFactory.create(
                    networkModule,
                    impl.tokenCacheProvider,
                    impl.environmentProvider,
                    impl.buildInfoProvider,
                    impl.clientInfoProvider
                )
            )
            // deviceInfo and appSettings feed trackerProvider, which feeds updateSourceProvider.
            // That in turn feeds the force-update interceptor. trackerProvider is also used again
            // for environmentServiceTaskProvider.
            impl.deviceInfoProvider = doubleCheck(SwitchFactory(appModule, impl.applicationProvider))
            impl.appSettingsProvider = doubleCheck(NetworkClientFactory(appInfoModule, impl.applicationProvider))
            impl.trackerProvider = doubleCheck(PairSourceFactory(impl.deviceInfoProvider, impl.appSettingsProvider, 1))
            impl.updateSourceProvider = doubleCheck(SourceSwitchFactory(impl.trackerProvider, 1))
            impl.okHttpInjectorProvider = doubleCheck(
                NetworkModule_ProvideOkHttpInjectorFactory.create(networkModule, impl.apiUrlProvider)
            )
            // authApiProvider is built only from the API URL and the OkHttp injector, not from
            // okHttpClientProvider. The force-update interceptor, the token refresher and auth all
            // depend on it, and the main client depends on those. So authApi has to sit below the
            // main client in this graph.
            impl.authApiProvider = doubleCheck(
                NetworkModule_ProvideAuthApiFactory.create(networkModule, impl.apiUrlProvider, impl.okHttpInjectorProvider)
            )
            impl.forceUpdateInterceptorProvider = doubleCheck(
                NetworkModule_ProvideForceUpdateInterceptorFactory.create(
                    networkModule,
                    impl.updateSourceProvider,
                    impl.authApiProvider,
                    impl.environmentProvider
                )
            )
            // Combines the header and force-update interceptors, with the environment as a third
            // input, into the list given to okHttpClientProvider.
            impl.interceptorsProvider = doubleCheck(
                NetworkModule_ProvideInterceptorsFactory.create(
                    networkModule,
                    impl.environmentProvider,
                    impl.headerInterceptorProvider,
                    impl.forceUpdateInterceptorProvider
                )
            )
            // DatabaseFactory receives 0 as its trailing number. accountStorageProvider,
            // cacheStoreProvider and historyStorageProvider all wrap this one provider.
            impl.databaseProvider = doubleCheck(DatabaseFactory(databaseModule, impl.contextProvider, 0))
            impl.accountStorageProvider = doubleCheck(AccountStorageFactory(impl.databaseProvider))
            // Uses a different DeviceIdFactory constructor from preferenceStoreFactory:
            // contextModule plus clientInfoProvider instead of only the context provider.
            impl.clientIdProvider = doubleCheck(DeviceIdFactory(contextModule, impl.clientInfoProvider))
            // The token refresher combines stored accounts, the token cache, the auth API and the
            // client id. The same QuadSourceFactory class with 0 builds eventBuilderProvider.
            impl.tokenRefresherProvider = doubleCheck(
                QuadSourceFactory(
                    impl.accountStorageProvider,
                    impl.tokenCacheProvider,
                    impl.authApiProvider,
                    impl.clientIdProvider,
                    1
                )
            )
            impl.authProvider = doubleCheck(
                NetworkModule_ProvideAuthFactory.create(
                    networkModule,
                    impl.tokenCacheProvider,
                    impl.authApiProvider,
                    impl.tokenRefresherProvider
                )
            )
            // The main OkHttp client joins three pieces: the interceptor list, auth and the
            // URL-based injector.
            impl.okHttpClientProvider = doubleCheck(
                NetworkModule_ProvideOkHttpClientFactory.create(
                    networkModule,
                    impl.interceptorsProvider,
                    impl.authProvider,
                    impl.okHttpInjectorProvider
                )
            )
            // This one is wrapped with singleCheck rather than doubleCheck like its neighbours. Keep
            // that distinction when editing.
            impl.responseConverterFactoryProvider = singleCheck(
                NetworkModule_ProvideResponseConverterFactoryFactory.create(
                    networkModule,
                    ResponseParserFactory.InstanceHolder.INSTANCE
                )
            )
            // Retrofit takes its six inputs in this order. The coroutine call adapter factory is
            // created in place and is not stored on impl.
            impl.retrofitProvider = doubleCheck(
                NetworkModule_ProvideRetrofitFactory.create(
                    networkModule,
                    impl.gsonProvider,
                    impl.apiUrlProvider,
                    impl.okHttpClientProvider,
                    impl.contextProvider,
                    AvitoCallAdapterFactoryCoroutines_Factory.create(),
                    impl.responseConverterFactoryProvider
                )
            )
            // dalvenixApiProvider feeds the service provider and the search, dashboard, reports,
            // profile and offers repositories.
            impl.dalvenixApiProvider = doubleCheck(
                NetworkModule_ProvideDalvenixApiFactory.create(networkModule, impl.retrofitProvider)
            )
            impl.credentialsProvider = doubleCheck(CredentialsFactory(impl.preferenceStoreProvider, 0))
            // dalvenixServiceProvider feeds sendInitProvider, statusStoreProvider,
            // profileSyncProvider and environmentServiceProvider, and through them several of the
            // later startup tasks.
            impl.dalvenixServiceProvider = doubleCheck(
                DalvenixServiceProvider(
                    impl.dalvenixApiProvider,
                    impl.clientIdProvider,
                    impl.tokenCacheProvider,
                    impl.credentialsProvider,
                    impl.togglesStorageProvider
                )
            )
            impl.sendInitProvider = doubleCheck(InitProvider(appDataModule, impl.dalvenixServiceProvider, 0))
            // Factories that take no inputs are used through their InstanceHolder.INSTANCE object
            // rather than being constructed here.
            impl.reportMapperProvider = doubleCheck(ReportMapperFactory.InstanceHolder.INSTANCE)
            impl.searchRepositoryProvider = doubleCheck(
                SearchRepositoryFactory(impl.dalvenixApiProvider, impl.reportMapperProvider)
            )
            impl.dashboardMapperProvider = doubleCheck(DashboardMapperFactory.InstanceHolder.INSTANCE)
            impl.cacheStoreProvider = doubleCheck(CacheStoreFactory(impl.databaseProvider, 0))
            impl.dashboardRepositoryProvider = doubleCheck(
                DashboardFactory(impl.dalvenixApiProvider, impl.dashboardMapperProvider, impl.cacheStoreProvider, 0)
            )
            // networkApiProvider is built from retrofitFactoryProvider, which wraps
            // retrofitProvider. Both API providers therefore draw on the same Retrofit binding.
            impl.retrofitFactoryProvider = doubleCheck(
                NetworkModule_ProvideRetrofitFactoryFactory.create(networkModule, impl.retrofitProvider)
            )
            impl.networkApiProvider = doubleCheck(
                NetworkApi_Module_ProvideNetworkApiFactory.create(impl.retrofitFactoryProvider)
            )
            impl.repositoryHelperProvider = doubleCheck(RepositorySwitchFactory(impl.preferenceStoreProvider, 0))
            impl.reportsRepositoryProvider = doubleCheck(
                ReportsRepositoryFactory(
                    impl.networkApiProvider,
                    impl.dalvenixApiProvider,
                    impl.repositoryHelperProvider,
                    impl.cacheStoreProvider
                )
            )
            impl.profileMapperProvider = doubleCheck(ProfileMapperFactory.InstanceHolder.INSTANCE)
            impl.accountMapperProvider = doubleCheck(AccountMapperFactory.InstanceHolder.INSTANCE)
            // The profile repository takes eight providers, in the order that ProfileFactory2's
            // constructor expects.
            impl.profileRepositoryProvider = doubleCheck(
                ProfileFactory2(
                    impl.dalvenixApiProvider,
                    impl.networkApiProvider,
                    impl.accountStorageProvider,
                    impl.profileMapperProvider,
                    impl.accountMapperProvider,
                    impl.cacheStoreProvider,
                    impl.environmentProvider,
                    impl.tokenCacheProvider
                )
            )
            impl.storageProvider = doubleCheck(StorageFactory(impl.contextProvider, 1))
            impl.imageLoaderProvider = doubleCheck(ImageLoaderFactory(impl.contextProvider, impl.storageProvider, 1))
            impl.diagnosticsProvider = doubleCheck(DiagnosticsFactory.InstanceHolder.INSTANCE)
            // diagnosticsTaskProvider and identityTaskProvider are built here but are used only as
            // entries in the startup source set further down.
            impl.diagnosticsTaskProvider = doubleCheck(SimpleSourceFactory(impl.diagnosticsProvider, 1))
            impl.identityProvider = doubleCheck(IdentityFactory(impl.contextProvider, impl.clientIdProvider, 1))
            impl.identityTaskProvider = doubleCheck(FilterSetFactory(impl.identityProvider, 1))
            // The event chain: the endpoint comes from the environment, the metadata from the
            // application, the session store from the second preference-store wrapper, plus the
            // serializer and the app source. These become eventBuilderProvider, and then
            // eventSenderProvider.
            impl.eventEndpointProvider = doubleCheck(SourceSwitchFactory(impl.environmentProvider, 0))
            impl.eventMetadataProvider = doubleCheck(SimpleSourceFactory(impl.applicationProvider, 0))
            impl.sharedPreferenceStoreProvider = doubleCheck(impl.preferenceStoreFactory)
            impl.eventSessionStoreProvider = doubleCheck(RepositorySwitchFactory(impl.sharedPreferenceStoreProvider, 1))
            impl.eventSerializerProvider = doubleCheck(EventSerializerFactory.InstanceHolder.INSTANCE)
            impl.appSourceProvider = doubleCheck(AppSourceFactory(appModule, 0))
            impl.eventBuilderProvider = doubleCheck(
                QuadSourceFactory(
                    impl.eventMetadataProvider,
                    impl.eventSessionStoreProvider,
                    impl.eventSerializerProvider,
                    impl.appSourceProvider,
                    0
                )
            )
            impl.eventSenderProvider = doubleCheck(PairSourceFactory(impl.eventEndpointProvider, impl.eventBuilderProvider, 0))
            // workerProviderFactory is stored unwrapped and goes straight into the worker map
            // keyed by BackgroundWorker's class. It is not passed through doubleCheck.
            impl.workerProviderFactory = WorkerProviderFactory(contextModule, impl.applicationProvider)
            // The map is sized for one entry through TogglesModule.expectedSizeCapacity.
            // LinkedHashMap keeps insertion order if more workers are added.
            val workerFactories = LinkedHashMap<Any, Any>(TogglesModule.expectedSizeCapacity(1))
            // The elvis operator turns the nullable property into a non-null value. If it were
            // null, the build would stop with a NullPointerException whose message is "provider".
            val workerProviderFactory = impl.workerProviderFactory ?: throw NullPointerException("provider")
            workerFactories[BackgroundWorker::class.java] = workerProviderFactory
            val workerFactoriesMap = DaggerAppComponent.mapOf(workerFactories)
            impl.workerConfigurationProvider = doubleCheck(
                WorkerConfigurationFactory(impl.contextProvider, workerFactoriesMap, impl.buildInfoProvider)
            )
            // analyticsProvider reaches the worker configuration, and with it the worker map,
            // through this binding.
            impl.eventDeviceInfoProvider = doubleCheck(SwitchFactory(impl.workerConfigurationProvider, 1))
            impl.platformServicesProvider = doubleCheck(PlatformServicesFactory())
            impl.eventSchedulerProvider = doubleCheck(ServiceSwitchFactory(impl.platformServicesProvider, 1))
            // Kept unwrapped and passed straight to analyticsProvider. It is a different binding
            // from historyRepositoryProvider further down, which uses another
            // HistoryRepositoryFactory constructor that takes history storage.
            impl.historyRepositoryFactory = HistoryRepositoryFactory(contextModule, impl.environmentProvider)
            // HistorySwitchFactory appears three times, each with a different first argument and
            // trailing number: contextModule with 2, appModule with 1, and databaseProvider with
            // 0.
            impl.eventQueueProvider = doubleCheck(HistorySwitchFactory(contextModule, 2))
            impl.eventFiltersProvider = doubleCheck(FilterSetFactory(impl.environmentProvider, 0))
            impl.loggerProvider = doubleCheck(HistorySwitchFactory(appModule, 1))
            // The filter factory goes unwrapped into a one-element list that setOf receives as its
            // first argument.
            impl.eventFilterFactory = EventFilterFactory(impl.environmentProvider)
            val eventFilters = ArrayList<Provider<*>>(1)
            eventFilters.add(impl.eventFilterFactory)
            impl.eventFilterSetFactory = DaggerAppComponent.setOf(eventFilters, Collections.emptyList())
            // The platform source is wrapped once more in SingleSourceFactory with 0 and placed
            // alone in platformSourceSet.
            impl.platformSourceProvider = doubleCheck(ServiceSwitchFactory(impl.platformServicesProvider, 0))
            impl.platformSourceFactory = SingleSourceFactory(impl.platformSourceProvider, 0)
            val platformSources = ArrayList<Provider<*>>(1)
            platformSources.add(impl.platformSourceFactory)
            val platformSourceSet = DaggerAppComponent.setOf<Any>(platformSources, Collections.emptyList())
            // analyticsProvider takes twelve inputs, with the two sets passed last. Any change to
            // this constructor's order must match AnalyticsFactory.
            impl.analyticsProvider = doubleCheck(
                AnalyticsFactory(
                    impl.eventSenderProvider,
                    impl.eventDeviceInfoProvider,
                    impl.eventSchedulerProvider,
                    impl.historyRepositoryFactory,
                    impl.eventQueueProvider,
                    impl.eventFiltersProvider,
                    impl.loggerProvider,
                    impl.environmentProvider,
                    impl.buildInfoProvider,
                    impl.platformServicesProvider,
                    impl.eventFilterSetFactory,
                    platformSourceSet
                )
            )
            // Analytics itself is one of the three startup sources. So building taskRunnerProvider
            // pulls in the whole event chain above.
            val startupSources = ArrayList<Provider<*>>(3)
            startupSources.add(impl.diagnosticsTaskProvider)
            startupSources.add(impl.identityTaskProvider)
            startupSources.add(impl.analyticsProvider)
            val startupSourceSet = DaggerAppComponent.setOf<Any>(startupSources, Collections.emptyList())
            impl.taskRunnerProvider = doubleCheck(TaskRunnerFactory(contextModule, startupSourceSet, impl.environmentProvider))
            // taskRunnerFactory is a single unwrapped SwitchFactory over taskRunnerProvider with
            // 2. It is wrapped by doubleCheck eleven separate times in this method. Of those
            // eleven fields, only profileTaskRunnerProvider is read by another binding here.
            impl.taskRunnerFactory = SwitchFactory(impl.taskRunnerProvider, 2)
            impl.appTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            impl.menuProvider = doubleCheck(MenuFactory.InstanceHolder.INSTANCE)
            impl.optionsProvider = doubleCheck(OptionsFactory.InstanceHolder.INSTANCE)
            impl.feedProvider = doubleCheck(FeedFactory.InstanceHolder.INSTANCE)
            impl.helpProvider = doubleCheck(HelpFactory.InstanceHolder.INSTANCE)
            impl.profileTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            // profileStateProvider later becomes profileStateTaskProvider in the set of later
            // tasks.
            impl.profileStateProvider = doubleCheck(
                ProfileStateFactory(
                    impl.profileRepositoryProvider,
                    impl.preferenceStoreProvider,
                    impl.profileTaskRunnerProvider,
                    2
                )
            )
            impl.stateTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            impl.loginProvider = doubleCheck(LoginFactory.InstanceHolder.INSTANCE)
            // The status store feeds statusTaskProvider in the set of later tasks.
            impl.statusStoreProvider = doubleCheck(ServiceStateFactory(appDataModule, impl.dalvenixServiceProvider))
            impl.statusTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            impl.filtersProvider = doubleCheck(FiltersFactory.InstanceHolder.INSTANCE)
            impl.supportProvider = doubleCheck(SupportFactory.InstanceHolder.INSTANCE)
            // History storage sits on the database. The repository built from it feeds
            // profileSyncProvider and historyTaskProvider.
            impl.historyStorageProvider = doubleCheck(HistorySwitchFactory(impl.databaseProvider, 0))
            impl.historyRepositoryProvider = doubleCheck(HistoryRepositoryFactory(impl.historyStorageProvider))
            impl.profileSyncProvider = doubleCheck(
                ProfileSyncFactory(
                    appDataModule,
                    impl.profileRepositoryProvider,
                    impl.dalvenixServiceProvider,
                    impl.historyRepositoryProvider
                )
            )
            impl.timingProvider = doubleCheck(TimingFactory.INSTANCE)
            impl.timingTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            impl.syncTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            impl.historyTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            impl.catalogProvider = doubleCheck(CatalogFactory.InstanceHolder.INSTANCE)
            impl.offersMapperProvider = doubleCheck(OffersMapperFactory.InstanceHolder.INSTANCE)
            impl.offersRepositoryProvider = doubleCheck(OffersRepositoryFactory(impl.dalvenixApiProvider))
            // The cookie provider uses the token cache and the environment, the same pair of
            // inputs that the header interceptor also reads.
            impl.cookieProviderProvider = doubleCheck(
                NetworkModule_ProvideCookieProviderFactory.create(
                    networkModule,
                    impl.tokenCacheProvider,
                    impl.environmentProvider
                )
            )
            impl.messagesProvider = doubleCheck(MessagesFactory.InstanceHolder.INSTANCE)
            impl.pollingIdlingResourceHelperProvider = doubleCheck(
                NetworkModule_ProvidePollingIdlingResourceHelperFactory.create(networkModule)
            )
            impl.pollingTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            impl.messagesTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            impl.environmentSwitchProvider = doubleCheck(ServiceSwitchFactory(impl.environmentProvider, 2))
            impl.vehicleProvider = doubleCheck(VehicleFactory.InstanceHolder.INSTANCE)
            impl.linksProvider = doubleCheck(LinksFactory(impl.environmentProvider, 1))
            impl.messageMapperProvider = doubleCheck(MessageMapperFactory.InstanceHolder.INSTANCE)
            impl.linksTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            impl.hintsProvider = doubleCheck(HintsFactory.InstanceHolder.INSTANCE)
            impl.hintsTaskRunnerProvider = doubleCheck(impl.taskRunnerFactory)
            // Like responseConverterFactoryProvider, this is wrapped with singleCheck rather than
            // doubleCheck.
            impl.avitoAnalyticsHttpClientProvider = singleCheck(
                NetworkModule_ProvidesAvitoAnalyticsHttpClientFactory.create(
                    networkModule,
                    impl.tokenCacheProvider,
                    impl.clientInfoProvider
                )
            )
            impl.workProvider = doubleCheck(WorkFactory.InstanceHolder.INSTANCE)
            impl.loginMapperProvider = doubleCheck(LoginMapperFactory.InstanceHolder.INSTANCE)
            impl.formatterProvider = doubleCheck(FormatterFactory.InstanceHolder.INSTANCE)
            impl.runtimeInitTaskProvider = doubleCheck(InitTimberTaskFactory.InstanceHolder.INSTANCE)
            impl.libraryInitTaskProvider = doubleCheck(InitFirebaseAppTaskFactory.InstanceHolder.INSTANCE)
            // settingsInitTaskFactory is kept on impl before being wrapped. It uses appSettings,
            // the environment and client info.
            impl.settingsInitTaskFactory = InitAppMetricaTaskFactory(
                impl.appSettingsProvider,
                impl.environmentProvider,
                impl.clientInfoProvider
            )
            impl.settingsInitTaskProvider = doubleCheck(impl.settingsInitTaskFactory)
            impl.channelInitTaskProvider = doubleCheck(InitNotificationChannelTaskFactory.InstanceHolder.INSTANCE)
            impl.pluginInitTaskProvider = doubleCheck(InitRxPluginsFactory.InstanceHolder.INSTANCE)
            impl.taskModuleProvider = doubleCheck(TaskModuleFactory(contextModule, 1))
            // configInitTaskProvider takes DaggerAppComponent.presetProvider directly. That
            // provider is a static member and is not built in this method.
            impl.configInitTaskProvider = doubleCheck(
                InitAdjustStartFactory(
                    impl.appSettingsProvider,
                    impl.taskModuleProvider,
                    impl.clientIdProvider,
                    DaggerAppComponent.presetProvider
                )
            )
            impl.debugInitTaskProvider = doubleCheck(InitStethoTaskFactory.InstanceHolder.INSTANCE)
            // Capacity 7 matches the seven tasks added below. They sit in the list in this order,
            // and setOf gets them as its first argument with an empty second list.
            val initTasks = ArrayList<Provider<*>>(7)
            initTasks.add(impl.runtimeInitTaskProvider)
            initTasks.add(impl.libraryInitTaskProvider)
            initTasks.add(impl.settingsInitTaskProvider)
            initTasks.add(impl.channelInitTaskProvider)
            initTasks.add(impl.pluginInitTaskProvider)
            initTasks.add(impl.configInitTaskProvider)
            initTasks.add(impl.debugInitTaskProvider)
            // initTasksFactory is stored on impl, whereas the set of later tasks stays a local
            // value that only TaskManagerFactory receives.
            impl.initTasksFactory = DaggerAppComponent.setOf(initTasks, Collections.emptyList())
            // Each later task wraps a provider from earlier in this method: sendInit, statusStore,
            // tokenCache, environmentService together with tracker, profileState, and
            // historyRepository.
            impl.sendInitTaskProvider = doubleCheck(RepositorySwitchFactory(impl.sendInitProvider, 2))
            impl.statusTaskProvider = doubleCheck(SimpleSourceFactory(impl.statusStoreProvider, 2))
            impl.tokenTaskProvider = doubleCheck(TokenTaskFactory(impl.tokenCacheProvider, 1))
            impl.environmentServiceProvider = doubleCheck(
                EnvironmentServiceFactory(appDataModule, impl.environmentProvider, impl.dalvenixServiceProvider)
            )
            impl.environmentServiceTaskProvider = doubleCheck(
                PairSourceFactory(impl.environmentServiceProvider, impl.trackerProvider, 2)
            )
            impl.profileStateTaskProvider = doubleCheck(ProfileStateTaskFactory(impl.profileStateProvider, 0))
            impl.historyTaskProvider = doubleCheck(ConfigInitFactory(impl.historyRepositoryProvider))
            // Six later tasks, listed in this order and given to setOf as its first argument, like
            // initTasks.
            val lateTasks = ArrayList<Provider<*>>(6)
            lateTasks.add(impl.sendInitTaskProvider)
            lateTasks.add(impl.statusTaskProvider)
            lateTasks.add(impl.tokenTaskProvider)
            lateTasks.add(impl.environmentServiceTaskProvider)
            lateTasks.add(impl.profileStateTaskProvider)
            lateTasks.add(impl.historyTaskProvider)
            val lateTaskSet = DaggerAppComponent.setOf<Any>(lateTasks, Collections.emptyList())
            // TaskManagerFactory receives appModule, the application and both task sets. onCreate
            // calls get on this provider to obtain delegate.
            impl.initializerEventListener = doubleCheck(
                TaskManagerFactory(appModule, impl.applicationProvider, impl.initTasksFactory, lateTaskSet)
            )
            // Publishing impl only here means no caller sees a half-built graph through component.
            component = impl
        }
        // Both branches leave component non-null, which is what the !! depends on.
        return component!!
    }

    final override fun onCreate() {
        // Forces light mode for AppCompat before super.onCreate runs, so the setting is already in
        // place when BaseApplication's onCreate executes.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate()
        // Builds the graph if needed, stores the startup object in delegate and starts it. It runs
        // only when the main-process check below passes, so other processes never build the graph
        // from onCreate.
        val initDelegate = {
            delegate = createComponent().initializerEventListener.get()
            delegate.start()
        }
        val packageName = this.packageName

        // On Android P and later, Application.getProcessName is public. Its value is wrapped in a
        // success, so the ActivityManager fallback is never used on those versions.
        val processName: Result<String?> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Result.success(Application.getProcessName())
        } else {
            // Before P, the name is read through reflection on ActivityThread.currentProcessName.
            // runCatching turns a missing class, a missing method or a failed cast into a failure.
            // A null result also fails, at the cast to String.
            runCatching {
                val activityThread = Class.forName("android.app.ActivityThread")
                val getProcessName = activityThread.getDeclaredMethod("currentProcessName")
                getProcessName.invoke(null) as String
            }
        }
        // The delegate is started only in the app's main process.
        val isMainProcess = if (processName.isSuccess) {
            // The main process is named after the package. For a package "pkg", a process
            // "pkg:sync" does not match, so start is skipped. A null name also compares false.
            packageName == processName.getOrNull()
        } else {
            // Fallback when reflection failed: look for a running process entry whose pid is ours
            // and whose name is the package name.
            val pid = Process.myPid()
            // The safe cast, together with the null-safe calls, means a missing service or process
            // list gives false rather than throwing.
            val actManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            actManager?.runningAppProcesses?.any { processInfo ->
                pid == processInfo.pid && packageName == processInfo.processName
            } ?: false
        }

        // Only the main process runs initDelegate. Every other process skips the startup tasks,
        // and its delegate field stays unset.
        if (isMainProcess) {
            initDelegate()
        }
    }
}

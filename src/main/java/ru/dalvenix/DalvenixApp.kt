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
import appcontext.ContextModule
import appdata.AppDataModule
import base.BaseApplication
import app.di.ComponentProvider
import cache.CacheStoreFactory
import catalog.CatalogFactory
import app.di3.AppComponent
import component.AppContextFactory
import component.AppDelegateFactory
import component.AppModule
import component.AppSettingsFactory
import component.AppSourceFactory
import component.ComponentSwitchFactory
import component.DaggerAppComponent
import component.DaggerAppComponent.AppComponentImpl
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
import provision.AppDataFactory
import provision.DatabaseFactory
import provision.DatabaseModule
import provision.EnvironmentServiceFactory
import provision.ProfileSyncFactory
import provision.ServiceStateFactory
import reports.ReportsFactory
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
import startup.AppDelegate
import startup.ChannelInitTaskFactory
import startup.ConfigInitTaskFactory
import startup.DebugInitTaskFactory
import startup.HistoryTaskFactory
import startup.LibraryInitTaskFactory
import startup.PluginInitTaskFactory
import startup.ProfileStateTaskFactory
import startup.RuntimeInitTaskFactory
import startup.SettingsInitTaskFactory
import store.StoreFactory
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

open class DalvenixApp : BaseApplication(), ComponentProvider<AppComponent> {
    /**
     * Stays null until createComponent first runs, and is assigned only once the whole graph has
     * been wired.
     */
    @JvmField
    var component: AppComponentImpl? = null

    /**
     * Assigned only inside onCreate, and only in the main process. Reading it in any other
     * process, or before onCreate, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: AppDelegate

    /**
     * Always returns the cached graph from createComponent, so every caller shares one instance.
     * Marking it final keeps subclasses from bypassing the cache.
     */
    final override fun getComponent(): AppComponent = createComponent()

    // Builds the dependency graph on first access and reuses it afterwards.
    fun createComponent(): AppComponentImpl {
        // The `component` field is set only at the very end of this block. If any factory call
        // throws partway through, it stays null, and the next call rebuilds the graph from scratch
        // instead of handing out a half-filled impl.
        if (component == null) {
            // Both the `application` value and the module are handed to later factories, so they
            // must be set before any of those factories are created.
            val appModule = AppModule()
            appModule.application = this
            val contextModule = ContextModule()
            // appDataModule and appInfoModule are separate AppDataModule instances. The first
            // feeds the service-backed providers, the second feeds build info and app settings.
            // Don't merge them without checking both sets of users.
            val appDataModule = AppDataModule()
            val databaseModule = DatabaseModule()
            val appInfoModule = AppDataModule()
            val environmentModule = EnvironmentModule()
            val togglesModule = TogglesModule()
            val networkModule = NetworkModule()
            val impl = AppComponentImpl()
            // Each factory receives the current value of the impl fields passed to it. Every field
            // must therefore be assigned before the line that reads it, or that factory is built
            // with null. Keep this order when adding or moving providers.
            impl.contextProvider = w9.a_2.b(AppContextFactory(appModule))
            impl.themeSourceProvider = w9.a_2.b(SingleSourceFactory(impl.contextProvider, 1))
            impl.themeProvider = w9.a_2.b(ThemeFactory(impl.contextProvider, impl.themeSourceProvider))
            // Capacity 1 matches the single adapter factory added below.
            val customTypeAdapters = ArrayList<w9.e_2<*>>(1)
            customTypeAdapters.add(NetworkJsonModule_ProvideCustomTypeAdaptersFactory.create())
            impl.typeAdapterFactoryProvider = w9.a_2.b(
                NetworkModule_ProvideAvitoTypedResultTypeAdapterFactoryFactory.create(
                    networkModule,
                    w9.f_2(Collections.emptyList(), customTypeAdapters)
                )
            )
            impl.gsonProvider = w9.a_2.b(NetworkModule_ProvideGsonFactory.create(networkModule, impl.typeAdapterFactoryProvider))
            impl.applicationProvider = w9.a_2.b(ReportsFactory(appModule, 1))
            impl.buildInfoProvider = w9.a_2.b(AppDataFactory(appInfoModule, impl.applicationProvider, 1))
            impl.togglesStorageProvider = w9.a_2.b(
                TogglesStorageFactory(togglesModule, impl.contextProvider, impl.buildInfoProvider)
            )
            impl.toggleOverridesProvider = w9.a_2.b(
                ToggleOverridesFactory(
                    togglesModule,
                    impl.contextProvider,
                    impl.togglesStorageProvider,
                    impl.buildInfoProvider
                )
            )
            impl.environmentProvider = w9.a_2.b(
                EnvironmentFactory(environmentModule, impl.buildInfoProvider, impl.toggleOverridesProvider)
            )
            impl.apiUrlProvider = w9.a_2.b(NetworkModule_ProvideApiUrlFactory.create(networkModule, impl.environmentProvider))
            // The factory is kept in a field because the same instance is the source for both
            // preferenceStoreProvider and sharedPreferenceStoreProvider further down.
            impl.preferenceStoreFactory = StoreFactory(impl.contextProvider)
            impl.preferenceStoreProvider = w9.a_2.b(impl.preferenceStoreFactory)
            impl.tokenCacheProvider = w9.a_2.b(
                NetworkModule_ProvideTokenCacheFactory.create(networkModule, impl.preferenceStoreProvider)
            )
            impl.clientInfoProvider = w9.a_2.b(
                DashboardFactory(impl.preferenceStoreProvider, impl.applicationProvider, impl.environmentProvider, 1)
            )
            impl.headerInterceptorProvider = w9.a_2.b(
                NetworkModule_ProvideHeaderInterceptorFactory.create(
                    networkModule,
                    impl.tokenCacheProvider,
                    impl.environmentProvider,
                    impl.buildInfoProvider,
                    impl.clientInfoProvider
                )
            )
            impl.deviceInfoProvider = w9.a_2.b(ComponentSwitchFactory(appModule, impl.applicationProvider))
            impl.appSettingsProvider = w9.a_2.b(AppSettingsFactory(appInfoModule, impl.applicationProvider))
            impl.trackerProvider = w9.a_2.b(PairSourceFactory(impl.deviceInfoProvider, impl.appSettingsProvider, 1))
            impl.updateSourceProvider = w9.a_2.b(SourceSwitchFactory(impl.trackerProvider, 1))
            impl.okHttpInjectorProvider = w9.a_2.b(
                NetworkModule_ProvideOkHttpInjectorFactory.create(networkModule, impl.apiUrlProvider)
            )
            impl.authApiProvider = w9.a_2.b(
                NetworkModule_ProvideAuthApiFactory.create(networkModule, impl.apiUrlProvider, impl.okHttpInjectorProvider)
            )
            impl.forceUpdateInterceptorProvider = w9.a_2.b(
                NetworkModule_ProvideForceUpdateInterceptorFactory.create(
                    networkModule,
                    impl.updateSourceProvider,
                    impl.authApiProvider,
                    impl.environmentProvider
                )
            )
            impl.interceptorsProvider = w9.a_2.b(
                NetworkModule_ProvideInterceptorsFactory.create(
                    networkModule,
                    impl.environmentProvider,
                    impl.headerInterceptorProvider,
                    impl.forceUpdateInterceptorProvider
                )
            )
            // One database provider is shared by account storage, the cache store and history
            // storage.
            impl.databaseProvider = w9.a_2.b(DatabaseFactory(databaseModule, impl.contextProvider, 0))
            impl.accountStorageProvider = w9.a_2.b(AccountStorageFactory(impl.databaseProvider))
            impl.clientIdProvider = w9.a_2.b(StoreFactory(contextModule, impl.clientInfoProvider))
            impl.tokenRefresherProvider = w9.a_2.b(
                QuadSourceFactory(
                    impl.accountStorageProvider,
                    impl.tokenCacheProvider,
                    impl.authApiProvider,
                    impl.clientIdProvider,
                    1
                )
            )
            impl.authProvider = w9.a_2.b(
                NetworkModule_ProvideAuthFactory.create(
                    networkModule,
                    impl.tokenCacheProvider,
                    impl.authApiProvider,
                    impl.tokenRefresherProvider
                )
            )
            impl.okHttpClientProvider = w9.a_2.b(
                NetworkModule_ProvideOkHttpClientFactory.create(
                    networkModule,
                    impl.interceptorsProvider,
                    impl.authProvider,
                    impl.okHttpInjectorProvider
                )
            )
            // This one is wrapped with w9.g_2.a rather than w9.a_2.b like its neighbours. Keep
            // that distinction when editing.
            impl.responseConverterFactoryProvider = w9.g_2.a(
                NetworkModule_ProvideResponseConverterFactoryFactory.create(
                    networkModule,
                    ResponseParserFactory.InstanceHolder.INSTANCE
                )
            )
            impl.retrofitProvider = w9.a_2.b(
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
            impl.dalvenixApiProvider = w9.a_2.b(
                NetworkModule_ProvideDalvenixApiFactory.create(networkModule, impl.retrofitProvider)
            )
            impl.credentialsProvider = w9.a_2.b(CredentialsFactory(impl.preferenceStoreProvider, 0))
            impl.dalvenixServiceProvider = w9.a_2.b(
                DalvenixServiceProvider(
                    impl.dalvenixApiProvider,
                    impl.clientIdProvider,
                    impl.tokenCacheProvider,
                    impl.credentialsProvider,
                    impl.togglesStorageProvider
                )
            )
            impl.sendInitProvider = w9.a_2.b(AppDataFactory(appDataModule, impl.dalvenixServiceProvider, 0))
            impl.reportMapperProvider = w9.a_2.b(ReportMapperFactory.InstanceHolder.INSTANCE)
            impl.searchRepositoryProvider = w9.a_2.b(
                SearchRepositoryFactory(impl.dalvenixApiProvider, impl.reportMapperProvider)
            )
            impl.dashboardMapperProvider = w9.a_2.b(DashboardMapperFactory.InstanceHolder.INSTANCE)
            impl.cacheStoreProvider = w9.a_2.b(CacheStoreFactory(impl.databaseProvider, 0))
            impl.dashboardRepositoryProvider = w9.a_2.b(
                DashboardFactory(impl.dalvenixApiProvider, impl.dashboardMapperProvider, impl.cacheStoreProvider, 0)
            )
            impl.retrofitFactoryProvider = w9.a_2.b(
                NetworkModule_ProvideRetrofitFactoryFactory.create(networkModule, impl.retrofitProvider)
            )
            impl.networkApiProvider = w9.a_2.b(
                NetworkApi_Module_ProvideNetworkApiFactory.create(impl.retrofitFactoryProvider)
            )
            impl.repositoryHelperProvider = w9.a_2.b(RepositorySwitchFactory(impl.preferenceStoreProvider, 0))
            impl.reportsRepositoryProvider = w9.a_2.b(
                ReportsRepositoryFactory(
                    impl.networkApiProvider,
                    impl.dalvenixApiProvider,
                    impl.repositoryHelperProvider,
                    impl.cacheStoreProvider
                )
            )
            impl.profileMapperProvider = w9.a_2.b(ProfileMapperFactory.InstanceHolder.INSTANCE)
            impl.accountMapperProvider = w9.a_2.b(AccountMapperFactory.InstanceHolder.INSTANCE)
            impl.profileRepositoryProvider = w9.a_2.b(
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
            impl.storageProvider = w9.a_2.b(StorageFactory(impl.contextProvider, 1))
            impl.imageLoaderProvider = w9.a_2.b(ImageLoaderFactory(impl.contextProvider, impl.storageProvider, 1))
            impl.diagnosticsProvider = w9.a_2.b(DiagnosticsFactory.InstanceHolder.INSTANCE)
            impl.diagnosticsTaskProvider = w9.a_2.b(SimpleSourceFactory(impl.diagnosticsProvider, 1))
            impl.identityProvider = w9.a_2.b(IdentityFactory(impl.contextProvider, impl.clientIdProvider, 1))
            impl.identityTaskProvider = w9.a_2.b(FilterSetFactory(impl.identityProvider, 1))
            impl.eventEndpointProvider = w9.a_2.b(SourceSwitchFactory(impl.environmentProvider, 0))
            impl.eventMetadataProvider = w9.a_2.b(SimpleSourceFactory(impl.applicationProvider, 0))
            // This reuses the factory stored above rather than creating a new StoreFactory.
            impl.sharedPreferenceStoreProvider = w9.a_2.b(impl.preferenceStoreFactory)
            impl.eventSessionStoreProvider = w9.a_2.b(RepositorySwitchFactory(impl.sharedPreferenceStoreProvider, 1))
            impl.eventSerializerProvider = w9.a_2.b(EventSerializerFactory.InstanceHolder.INSTANCE)
            impl.appSourceProvider = w9.a_2.b(AppSourceFactory(appModule, 0))
            impl.eventBuilderProvider = w9.a_2.b(
                QuadSourceFactory(
                    impl.eventMetadataProvider,
                    impl.eventSessionStoreProvider,
                    impl.eventSerializerProvider,
                    impl.appSourceProvider,
                    0
                )
            )
            impl.eventSenderProvider = w9.a_2.b(PairSourceFactory(impl.eventEndpointProvider, impl.eventBuilderProvider, 0))
            impl.workerProviderFactory = WorkerProviderFactory(contextModule, impl.applicationProvider)
            // Sized for the single worker entry put in below. LinkedHashMap keeps insertion order.
            val workerFactories = LinkedHashMap<Any, Any>(TogglesModule.expectedSizeCapacity(1))
            // The field is nullable, so it is checked here. A null value never enters the worker
            // map; this fails with a NullPointerException instead.
            val workerProviderFactory = impl.workerProviderFactory ?: throw NullPointerException("provider")
            workerFactories[BackgroundWorker::class.java] = workerProviderFactory
            val workerFactoriesMap = w9.d_2(workerFactories)
            impl.workerConfigurationProvider = w9.a_2.b(
                WorkerConfigurationFactory(impl.contextProvider, workerFactoriesMap, impl.buildInfoProvider)
            )
            impl.eventDeviceInfoProvider = w9.a_2.b(ComponentSwitchFactory(impl.workerConfigurationProvider, 1))
            impl.platformServicesProvider = w9.a_2.b(PlatformServicesFactory())
            impl.eventSchedulerProvider = w9.a_2.b(ServiceSwitchFactory(impl.platformServicesProvider, 1))
            impl.historyRepositoryFactory = HistoryRepositoryFactory(contextModule, impl.environmentProvider)
            impl.eventQueueProvider = w9.a_2.b(HistorySwitchFactory(contextModule, 2))
            impl.eventFiltersProvider = w9.a_2.b(FilterSetFactory(impl.environmentProvider, 0))
            impl.loggerProvider = w9.a_2.b(HistorySwitchFactory(appModule, 1))
            impl.eventFilterFactory = EventFilterFactory(impl.environmentProvider)
            val eventFilters = ArrayList<w9.e_2<*>>(1)
            eventFilters.add(impl.eventFilterFactory)
            impl.eventFilterSetFactory = w9.f_2(eventFilters, Collections.emptyList())
            impl.platformSourceProvider = w9.a_2.b(ServiceSwitchFactory(impl.platformServicesProvider, 0))
            impl.platformSourceFactory = SingleSourceFactory(impl.platformSourceProvider, 0)
            val platformSources = ArrayList<w9.e_2<*>>(1)
            platformSources.add(impl.platformSourceFactory)
            val platformSourceSet = w9.f_2(platformSources, Collections.emptyList())
            impl.analyticsProvider = w9.a_2.b(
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
            // Capacity 3 matches the three sources below. The list holds them in the order they
            // are added.
            val startupSources = ArrayList<w9.e_2<*>>(3)
            startupSources.add(impl.diagnosticsTaskProvider)
            startupSources.add(impl.identityTaskProvider)
            startupSources.add(impl.analyticsProvider)
            val startupSourceSet = w9.f_2(startupSources, Collections.emptyList())
            impl.taskRunnerProvider = w9.a_2.b(TaskRunnerFactory(contextModule, startupSourceSet, impl.environmentProvider))
            // This single factory instance is the source for every *TaskRunnerProvider field
            // below. Changing its arguments affects all of them.
            impl.taskRunnerFactory = ComponentSwitchFactory(impl.taskRunnerProvider, 2)
            impl.appTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            impl.menuProvider = w9.a_2.b(MenuFactory.InstanceHolder.INSTANCE)
            impl.optionsProvider = w9.a_2.b(OptionsFactory.InstanceHolder.INSTANCE)
            impl.feedProvider = w9.a_2.b(FeedFactory.InstanceHolder.INSTANCE)
            impl.helpProvider = w9.a_2.b(HelpFactory.InstanceHolder.INSTANCE)
            impl.profileTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            impl.profileStateProvider = w9.a_2.b(
                ProfileStateFactory(
                    impl.profileRepositoryProvider,
                    impl.preferenceStoreProvider,
                    impl.profileTaskRunnerProvider,
                    2
                )
            )
            impl.stateTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            impl.loginProvider = w9.a_2.b(LoginFactory.InstanceHolder.INSTANCE)
            impl.statusStoreProvider = w9.a_2.b(ServiceStateFactory(appDataModule, impl.dalvenixServiceProvider))
            impl.statusTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            impl.filtersProvider = w9.a_2.b(FiltersFactory.InstanceHolder.INSTANCE)
            impl.supportProvider = w9.a_2.b(SupportFactory.InstanceHolder.INSTANCE)
            impl.historyStorageProvider = w9.a_2.b(HistorySwitchFactory(impl.databaseProvider, 0))
            impl.historyRepositoryProvider = w9.a_2.b(HistoryRepositoryFactory(impl.historyStorageProvider))
            impl.profileSyncProvider = w9.a_2.b(
                ProfileSyncFactory(
                    appDataModule,
                    impl.profileRepositoryProvider,
                    impl.dalvenixServiceProvider,
                    impl.historyRepositoryProvider
                )
            )
            impl.timingProvider = w9.a_2.b(TimingFactory.INSTANCE)
            impl.timingTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            impl.syncTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            impl.historyTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            impl.catalogProvider = w9.a_2.b(CatalogFactory.InstanceHolder.INSTANCE)
            impl.offersMapperProvider = w9.a_2.b(OffersMapperFactory.InstanceHolder.INSTANCE)
            impl.offersRepositoryProvider = w9.a_2.b(OffersRepositoryFactory(impl.dalvenixApiProvider))
            impl.cookieProviderProvider = w9.a_2.b(
                NetworkModule_ProvideCookieProviderFactory.create(
                    networkModule,
                    impl.tokenCacheProvider,
                    impl.environmentProvider
                )
            )
            impl.messagesProvider = w9.a_2.b(MessagesFactory.InstanceHolder.INSTANCE)
            impl.pollingIdlingResourceHelperProvider = w9.a_2.b(
                NetworkModule_ProvidePollingIdlingResourceHelperFactory.create(networkModule)
            )
            impl.pollingTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            impl.messagesTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            impl.environmentSwitchProvider = w9.a_2.b(ServiceSwitchFactory(impl.environmentProvider, 2))
            impl.vehicleProvider = w9.a_2.b(VehicleFactory.InstanceHolder.INSTANCE)
            impl.linksProvider = w9.a_2.b(LinksFactory(impl.environmentProvider, 1))
            impl.messageMapperProvider = w9.a_2.b(MessageMapperFactory.InstanceHolder.INSTANCE)
            impl.linksTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            impl.hintsProvider = w9.a_2.b(HintsFactory.InstanceHolder.INSTANCE)
            impl.hintsTaskRunnerProvider = w9.a_2.b(impl.taskRunnerFactory)
            // Like responseConverterFactoryProvider, this is wrapped with w9.g_2.a rather than
            // w9.a_2.b.
            impl.avitoAnalyticsHttpClientProvider = w9.g_2.a(
                NetworkModule_ProvidesAvitoAnalyticsHttpClientFactory.create(
                    networkModule,
                    impl.tokenCacheProvider,
                    impl.clientInfoProvider
                )
            )
            impl.workProvider = w9.a_2.b(WorkFactory.InstanceHolder.INSTANCE)
            impl.loginMapperProvider = w9.a_2.b(LoginMapperFactory.InstanceHolder.INSTANCE)
            impl.formatterProvider = w9.a_2.b(FormatterFactory.InstanceHolder.INSTANCE)
            impl.runtimeInitTaskProvider = w9.a_2.b(RuntimeInitTaskFactory.InstanceHolder.INSTANCE)
            impl.libraryInitTaskProvider = w9.a_2.b(LibraryInitTaskFactory.InstanceHolder.INSTANCE)
            impl.settingsInitTaskFactory = SettingsInitTaskFactory(
                impl.appSettingsProvider,
                impl.environmentProvider,
                impl.clientInfoProvider
            )
            impl.settingsInitTaskProvider = w9.a_2.b(impl.settingsInitTaskFactory)
            impl.channelInitTaskProvider = w9.a_2.b(ChannelInitTaskFactory.InstanceHolder.INSTANCE)
            impl.pluginInitTaskProvider = w9.a_2.b(PluginInitTaskFactory.InstanceHolder.INSTANCE)
            impl.taskModuleProvider = w9.a_2.b(TaskModuleFactory(contextModule, 1))
            impl.configInitTaskProvider = w9.a_2.b(
                ConfigInitTaskFactory(
                    impl.appSettingsProvider,
                    impl.taskModuleProvider,
                    impl.clientIdProvider,
                    DaggerAppComponent.presetProvider
                )
            )
            impl.debugInitTaskProvider = w9.a_2.b(DebugInitTaskFactory.InstanceHolder.INSTANCE)
            // Capacity 7 matches the seven tasks added below. They sit in the list in this order,
            // and w9.f_2 gets them as its first argument with an empty second list.
            val initTasks = ArrayList<w9.e_2<*>>(7)
            initTasks.add(impl.runtimeInitTaskProvider)
            initTasks.add(impl.libraryInitTaskProvider)
            initTasks.add(impl.settingsInitTaskProvider)
            initTasks.add(impl.channelInitTaskProvider)
            initTasks.add(impl.pluginInitTaskProvider)
            initTasks.add(impl.configInitTaskProvider)
            initTasks.add(impl.debugInitTaskProvider)
            impl.initTasksFactory = w9.f_2(initTasks, Collections.emptyList())
            impl.sendInitTaskProvider = w9.a_2.b(RepositorySwitchFactory(impl.sendInitProvider, 2))
            impl.statusTaskProvider = w9.a_2.b(SimpleSourceFactory(impl.statusStoreProvider, 2))
            impl.tokenTaskProvider = w9.a_2.b(TokenTaskFactory(impl.tokenCacheProvider, 1))
            impl.environmentServiceProvider = w9.a_2.b(
                EnvironmentServiceFactory(appDataModule, impl.environmentProvider, impl.dalvenixServiceProvider)
            )
            impl.environmentServiceTaskProvider = w9.a_2.b(
                PairSourceFactory(impl.environmentServiceProvider, impl.trackerProvider, 2)
            )
            impl.profileStateTaskProvider = w9.a_2.b(ProfileStateTaskFactory(impl.profileStateProvider, 0))
            impl.historyTaskProvider = w9.a_2.b(HistoryTaskFactory(impl.historyRepositoryProvider))
            // Capacity 6 matches the six tasks added below, held in this order. The set is passed
            // to AppDelegateFactory separately from initTasksFactory.
            val lateTasks = ArrayList<w9.e_2<*>>(6)
            lateTasks.add(impl.sendInitTaskProvider)
            lateTasks.add(impl.statusTaskProvider)
            lateTasks.add(impl.tokenTaskProvider)
            lateTasks.add(impl.environmentServiceTaskProvider)
            lateTasks.add(impl.profileStateTaskProvider)
            lateTasks.add(impl.historyTaskProvider)
            val lateTaskSet = w9.f_2(lateTasks, Collections.emptyList())
            // This is the provider onCreate reads to obtain the delegate. It needs both task sets,
            // so it has to be created after them.
            impl.initializerEventListener = w9.a_2.b(
                AppDelegateFactory(appModule, impl.applicationProvider, impl.initTasksFactory, lateTaskSet)
            )
            component = impl
        }
        // This cannot be null here: it was either set just above or on an earlier call.
        return component!!
    }

    final override fun onCreate() {
        // This runs before super.onCreate(), so the forced light mode is already in effect for any
        // startup work in the base class. MODE_NIGHT_NO ignores the system dark-theme setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate()
        // Wrapped in a lambda so the dependency graph is built only when the process turns out to
        // be the main one. Other processes never build it from here.
        val initDelegate = {
            delegate = createComponent().initializerEventListener.get()
            delegate.start()
        }
        val packageName = this.packageName

        // Application.getProcessName() exists only from API 28 (P), so older devices need another
        // route.
        val processName: Result<String?> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Result.success(Application.getProcessName())
        } else {
            // Any exception is captured as a failure rather than thrown. That covers a missing
            // class or method, a reflective call that throws, or a null result, since the cast to
            // non-null String throws on null. A failure sends the check to the ActivityManager
            // fallback.
            runCatching {
                val activityThread = Class.forName("android.app.ActivityThread")
                val getProcessName = activityThread.getDeclaredMethod("currentProcessName")
                getProcessName.invoke(null) as String
            }
        }
        // The delegate is started only in the app's main process.
        val isMainProcess = if (processName.isSuccess) {
            // A null process name never equals the package name, so it counts as not the main
            // process.
            packageName == processName.getOrNull()
        } else {
            // The fallback looks for an entry with this process's pid whose name equals the
            // package name.
            val pid = Process.myPid()
            // The safe cast and the null-safe calls turn a missing service or a null process list
            // into false.
            val actManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            actManager?.runningAppProcesses?.any { processInfo ->
                pid == processInfo.pid && packageName == processInfo.processName
            } ?: false
        }

        // If the process name can't be confirmed as the package name, the delegate is not started.
        if (isMainProcess) {
            initDelegate()
        }
    }
}

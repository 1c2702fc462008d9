/*
 * Builds the app's network stack for tests from NetworkModule's provider methods, chained in
 * dependency order. The order is feature flags and the API URL, the token cache, the auth API, the
 * OkHttp client with its header, force-update and auth layers, then Retrofit and the two API
 * facades. The logout and update-dialog hooks default to no-ops. Construction writes a JVM-wide
 * system property and a static context, so any later graph overwrites both for all users.
 */
package ru.dalvenix.network

import app.converter.ConverterFactoryWrapper
import app.device.DeviceIdSource
import app.logging.BuildInfo
import app.preferences.SharedPrefsStore
import appcontext.AppContextHolder
import features.FeatureFlags
import org.robolectric.RuntimeEnvironment
import ru.dalvenix.network.data.AvitoCallAdapterFactoryCoroutines
import ru.dalvenix.network.di.NetworkModule
import ru.dalvenix.network.generated.api.NetworkApi
import ru.dalvenix.network.generated.api.NetworkApi_Module
import ru.dalvenix.network.generated.api.di.NetworkJsonModule
import ru.dalvenix.network.intercaptor.LogoutInteractor
import ru.dalvenix.network.intercaptor.UpdateDialogNetworkAdapter

/** The app's network objects, made by NetworkModule the way the app graph makes them. */
class NetworkGraph(
    baseUrl: String,
    logout: LogoutInteractor = object : LogoutInteractor { override fun logout() = Unit },
    updateDialog: UpdateDialogNetworkAdapter = object : UpdateDialogNetworkAdapter {
        override fun showDialogIfNeed(status: String, title: String, subtitle: String) = Unit
    },
) {
    private val context = RuntimeEnvironment.getApplication()
    private val module = NetworkModule()

    init {
        // This runs before provideApiUrl reads the property through the flags below, because
        // property initializers and init blocks run in source order.
        System.setProperty(FeatureFlags.API_URL_PROPERTY, baseUrl)
        AppContextHolder.instance = context
    }

    val features = FeatureFlags(BuildInfo.Default())
    val tokenCache = module.provideTokenCache(SharedPrefsStore(context))
    // The same url feeds the injector, the refresh API and Retrofit, so all of them reach the
    // given baseUrl.
    private val url = module.provideApiUrl(features)
    private val injector = module.provideOkHttpInjector(url)
    val refreshApi = module.provideAuthApi(url, injector)
    // The device id is fixed, and SessionTest expects it in the x-deviceid header.
    private val deviceId = object : DeviceIdSource { override val value = "device-1" }
    private val client = module.provideOkHttpClient(
        module.provideInterceptors(
            features,
            module.provideHeaderInterceptor(tokenCache, features, BuildInfo.Default(), deviceId),
            module.provideForceUpdateInterceptor(updateDialog, refreshApi, features),
        ),
        module.provideAuth(tokenCache, refreshApi, logout),
        injector,
    )
    private val retrofit = module.provideRetrofit(
        module.provideGson(module.provideAvitoTypedResultTypeAdapterFactory(NetworkJsonModule.provideCustomTypeAdapters())),
        url, client, context, AvitoCallAdapterFactoryCoroutines(), module.provideResponseConverterFactory(ConverterFactoryWrapper()),
    )
    val api: DalvenixApi = module.provideDalvenixApi(retrofit)
    // v3 shares the Retrofit instance, and with it the client and its token handling, with api.
    val v3: NetworkApi = NetworkApi_Module.provideNetworkApi(module.provideRetrofitFactory(retrofit))
}

/*
 * Dagger module that builds the app's HTTP stack from feature flags, a shared token cache and
 * injected helpers. The main path runs through a Gson with custom adapters, an OkHttpClient with
 * an ordered interceptor list and an authenticator, and one Retrofit that backs DalvenixApi and
 * the service factory. A second, lighter Retrofit serves only the refresh API, which both the
 * authenticator and the force-update interceptor need. FeatureFlags supply the base URL, user
 * agent, route header and logging switch. Several providers are open so a subclass can swap the
 * URL, client injector, service factory or idling helper.
 */
package ru.dalvenix.network.di

import android.content.Context
import app.converter.ConverterFactoryWrapper
import app.converter.ResponseConverterFactory
import app.device.DeviceIdSource
import features.FeatureFlags
import app.logging.BuildInfo
import app.logging.HttpClientInjector
import app.logging.LogFacade
import app.logging.TypeAdapterEntry
import app.preferences.PreferenceStore
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.fenrozo.android.remote.parse.adapter.stream_gson.ApiErrorTypeAdapterFactory
import com.fenrozo.android.remote.parse.adapter.stream_gson.TypedResultTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Singleton
import network.factory.NetworkApiFactory
import network.factory.ServiceFactory
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.DalvenixRefreshApi
import ru.dalvenix.network.data.AvitoCallAdapterFactoryCoroutines
import ru.dalvenix.network.data.CoroutinesCallAdapterFactory
import ru.dalvenix.network.data.RxErrorHandlingCallAdapterFactory
import ru.dalvenix.network.data.dashboard.DashboardBlock
import ru.dalvenix.network.data.dashboard.DashboardItemAdapter
import ru.dalvenix.network.data.tokens.CookieProvider
import ru.dalvenix.network.data.tokens.CookieProviderImpl
import ru.dalvenix.network.data.tokens.TokenCache
import ru.dalvenix.network.data.tokens.TokenCacheImpl
import ru.dalvenix.network.generated.api.v_3__init_product_order_by_card.V3InitProductOrderByCardResponse
import ru.dalvenix.network.intercaptor.DalvenixAuthenticator
import ru.dalvenix.network.intercaptor.ForceUpdateInterceptor
import ru.dalvenix.network.intercaptor.HeaderInterceptor
import ru.dalvenix.network.intercaptor.InHouseHeaderInterceptor
import ru.dalvenix.network.intercaptor.LogoutInteractor
import ru.dalvenix.network.intercaptor.RetryInterceptor
import ru.dalvenix.network.intercaptor.UpdateDialogNetworkAdapter
import ru.dalvenix.network.okhttp.RealOkHttpInjector
import ru.dalvenix.network.utils.GsonDateTimeAdapter
import ru.dalvenix.network.utils.test.PollingIdlingResourceHelper
import ru.dalvenix.network.utils.test.ProdPollingIdlingResourceHelper

@Module
open class NetworkModule {

    /**
     * Unscoped, so each injection point gets a new InHouseHeaderInterceptor; the device id is read
     * once, when that instance is built. This bare Interceptor binding is separate from the
     * ArrayList that feeds the main client.
     */
    @Provides
    fun providesAvitoAnalyticsHttpClient(
        tokenCache: TokenCache,
        deviceIdProvider: DeviceIdSource,
    ): Interceptor = InHouseHeaderInterceptor(
        tokenCache = tokenCache,
        deviceId = deviceIdProvider.value
    )

    /**
     * Singleton, so the header interceptors, cookie provider and authenticator all read and write
     * the same token state.
     */
    @Provides
    @Singleton
    fun provideTokenCache(prefs: PreferenceStore): TokenCache =
        TokenCacheImpl(prefs = prefs)

    @Provides
    @Singleton
    fun provideCookieProvider(tokenCache: TokenCache, features: FeatureFlags): CookieProvider {
        return CookieProviderImpl(tokenCache, features)
    }

    @Provides
    @Singleton
    fun provideGson(
        typedResultTypeAdapterFactory: TypedResultTypeAdapterFactory
    ): Gson {
        val builder = GsonBuilder()

        // Both adapters are bound to their exact types, Date and DashboardBlock.
        builder.registerTypeAdapter(Date::class.java, GsonDateTimeAdapter())

        builder.registerTypeAdapter(DashboardBlock::class.java, DashboardItemAdapter())

        with(builder) {
            // GsonBuilder gives later registrations precedence, so ApiErrorTypeAdapterFactory is
            // consulted before the typed-result factory.
            registerTypeAdapterFactory(typedResultTypeAdapterFactory)

            registerTypeAdapterFactory(ApiErrorTypeAdapterFactory())
        }

        return builder.create()
    }

    /**
     * Unscoped binding that hands out the injected wrapper itself under its interface type.
     */
    @Provides
    fun provideResponseConverterFactory(
        wrapper: ConverterFactoryWrapper
    ): ResponseConverterFactory = wrapper

    @Provides
    @Singleton
    fun provideAvitoTypedResultTypeAdapterFactory(
        entries: Set<@JvmSuppressWildcards TypeAdapterEntry>
    ): TypedResultTypeAdapterFactory {
        val typeAdapterFactory = TypedResultTypeAdapterFactory()
        // Each entry's adapter is registered under the same key, V3InitProductOrderByCardResponse,
        // whatever the entry is; an empty set leaves the factory with no registrations.
        entries.forEach { entry ->
            typeAdapterFactory.registerTypeAdapter(V3InitProductOrderByCardResponse::class.java, entry.adapter)
        }

        return typeAdapterFactory
    }

    @Provides
    @Singleton
    open fun provideApiUrl(
        features: FeatureFlags,
    ): String {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is appended when
        // missing: a value ending in "api" becomes "api/", while "api/" is kept as is.
        return features.apiUrl.let { if (it.endsWith("/")) it else "$it/" }
    }

    @Provides
    @Singleton
    open fun provideOkHttpInjector(
        url: String,
    ): HttpClientInjector {
        // The same injector instance is applied to both the main client and the refresh client.
        return RealOkHttpInjector()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        interceptors: ArrayList<Interceptor>,
        authenticator: Authenticator,
        okHttpInjector: HttpClientInjector,
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // The injector runs before the interceptors below are added.
            okHttpInjector.inject(this)

            // OkHttp runs application interceptors in the order they are added, so the list order
            // from provideInterceptors is the call order. The authenticator is invoked by OkHttp
            // when a response comes back 401.
            interceptors.forEach {
                addInterceptor(it)
            }
            authenticator(authenticator)
        }.build()
    }

    @Provides
    @Singleton
    fun provideInterceptors(
        features: FeatureFlags,
        headerInterceptor: HeaderInterceptor,
        forceUpdateInterceptor: ForceUpdateInterceptor,
    ): ArrayList<Interceptor> {
        val interceptors = ArrayList<Interceptor>()

        // HeaderInterceptor is outermost, so every later interceptor sees the request with its
        // headers already set.
        interceptors.add(headerInterceptor)
        // Tagged DEFAULT; retries apply only to the "init" and "set-push-id" paths.
        interceptors.add(RetryInterceptor(RetrofitType.DEFAULT.name, allowedPaths = listOf("init", "set-push-id")))
        interceptors.add(forceUpdateInterceptor)

        val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
            LogFacade.logInfo(STETHO_MESSAGE.format(message))
        }
        // BODY level logs headers and bodies. Each line is prefixed via STETHO_MESSAGE, and the
        // interceptor is added last, so it sees requests after all earlier changes, but only when
        // loggingEnabled is true.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        if (features.loggingEnabled) interceptors.add(httpLoggingInterceptor)

        return interceptors
    }

    @Provides
    @Singleton
    fun provideHeaderInterceptor(
        tokenCache: TokenCache,
        features: FeatureFlags,
        buildInfo: BuildInfo,
        deviceIdProvider: DeviceIdSource,
    ): HeaderInterceptor {
        buildInfo.buildType
        // The user agent and route header come from feature flags; the device id is read once,
        // since this provider is a singleton.
        return HeaderInterceptor(
            tokenCache = tokenCache,
            userAgent = features.userAgent.value,
            xRoute = features.clientHeader,
            isDebug = false,
            deviceIdProvider.value
        )
    }

    /**
     * Takes the refresh API rather than DalvenixApi, so building it never needs the main
     * OkHttpClient that contains it.
     */
    @Provides
    @Singleton
    fun provideForceUpdateInterceptor(
        updateDialogNetworkAdapter: UpdateDialogNetworkAdapter,
        refreshApi: DalvenixRefreshApi,
        features: FeatureFlags,
    ): ForceUpdateInterceptor = ForceUpdateInterceptor(
        updateDialogNetworkAdapter = updateDialogNetworkAdapter,
        refreshApi = refreshApi,
        userAgent = features.userAgent.value
    )

    /**
     * Every service created through this factory shares the singleton Retrofit and
     * therefore the main client and its authenticator.
     */
    @Provides
    @Singleton
    open fun provideRetrofitFactory(retrofit: Retrofit): ServiceFactory =
        NetworkApiFactory(resolver = retrofit)

    @Provides
    @Singleton
    fun provideRetrofit(
        gson: Gson,
        url: String,
        okHttpClient: OkHttpClient,
        context: Context,
        avitoCallAdapterCoroutines: AvitoCallAdapterFactoryCoroutines,
        converterFactoryWrapper: ResponseConverterFactory,
    ): Retrofit {
        // Retrofit tries call adapter factories in the order added and uses the first that returns
        // an adapter. The Rx factory gets first chance, then coroutines, then the wrapper-built
        // factory. Gson is the only converter.
        return Retrofit.Builder().apply {
            client(okHttpClient)
            addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(context))
            addCallAdapterFactory(CoroutinesCallAdapterFactory(context))
            addCallAdapterFactory(converterFactoryWrapper.createCallAdapterFactory(avitoCallAdapterCoroutines))
            addConverterFactory(GsonConverterFactory.create(gson))
            baseUrl(url)
        }.build()
    }

    @Provides
    @Singleton
    fun provideAuthApi(
        url: String,
        okHttpInjector: HttpClientInjector,
    ): DalvenixRefreshApi {
        val httpClient = OkHttpClient.Builder().apply {
            // This client has its own interceptor list and no authenticator. A failed refresh
            // therefore never re-enters DalvenixAuthenticator, which itself calls this API. It
            // also avoids a dependency cycle with ForceUpdateInterceptor, which needs this API
            // too.
            addInterceptor(RetryInterceptor(RetrofitType.AUTH.name, allowedPaths = listOf("refresh-session")))
            okHttpInjector.inject(this)
        }.build()

        // This Gson is a plain default instance, so the Date, dashboard and typed-result adapters
        // do not apply to refresh responses. It uses the same base URL as the main Retrofit.
        return Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .baseUrl(url)
            .build().create(DalvenixRefreshApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAuth(
        tokenCache: TokenCache,
        refreshApi: DalvenixRefreshApi,
        logoutAdapter: LogoutInteractor,
    ): Authenticator {
        // Combines the shared token cache, the refresh API and the logout interactor. The main
        // client calls it on 401 responses.
        return DalvenixAuthenticator(
            tokenCache,
            refreshApi,
            logoutAdapter,
        )
    }

    @Provides
    @Singleton
    fun provideDalvenixApi(retrofit: Retrofit): DalvenixApi {
        // Built on the shared Retrofit, so calls go through the main client's interceptors and
        // authenticator.
        return retrofit.create(DalvenixApi::class.java)
    }

    @Provides
    @Singleton
    open fun providePollingIdlingResourceHelper(): PollingIdlingResourceHelper {
        // Returns the production singleton object; the method is open so a subclass can substitute
        // another helper.
        return ProdPollingIdlingResourceHelper
    }

    /**
     * Enum names serve as string tags for RetryInterceptor, distinguishing the main client from
     * the refresh client.
     */
    enum class RetrofitType {
        DEFAULT,
        AUTH,
    }

    companion object {
        /**
         * Format string whose %s is replaced by each logged HTTP message.
         */
        private const val STETHO_MESSAGE: String = "STETHO: %s"
    }
}

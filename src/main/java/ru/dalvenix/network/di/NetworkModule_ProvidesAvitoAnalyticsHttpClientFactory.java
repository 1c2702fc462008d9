/*
 * Dagger factory for an OkHttp Interceptor that NetworkModule.providesAvitoAnalyticsHttpClient
 * creates from a TokenCache and a DeviceIdSource. get() reads both providers, the token cache
 * first, and passes them to the static method. That method forwards them to the module and rejects
 * a null result. The bound type is Interceptor.
 */
package ru.dalvenix.network.di;

import app.device.DeviceIdSource;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.dalvenix.network.data.tokens.TokenCache;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesAvitoAnalyticsHttpClientFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * Source of the TokenCache; that type is what NetworkModule_ProvideTokenCacheFactory produces,
   * so this interceptor depends on that binding.
   */
  private final Provider<TokenCache> tokenCacheProvider;

  private final Provider<DeviceIdSource> deviceIdProvider;

  public NetworkModule_ProvidesAvitoAnalyticsHttpClientFactory(NetworkModule module,
      Provider<TokenCache> tokenCacheProvider, Provider<DeviceIdSource> deviceIdProvider) {
    this.module = module;
    this.tokenCacheProvider = tokenCacheProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static NetworkModule_ProvidesAvitoAnalyticsHttpClientFactory create(NetworkModule module,
      Provider<TokenCache> tokenCacheProvider, Provider<DeviceIdSource> deviceIdProvider) {
    return new NetworkModule_ProvidesAvitoAnalyticsHttpClientFactory(module, tokenCacheProvider, deviceIdProvider);
  }

  public static Interceptor providesAvitoAnalyticsHttpClient(NetworkModule instance,
      TokenCache tokenCache, DeviceIdSource deviceIdSource) {
    Interceptor interceptor = instance.providesAvitoAnalyticsHttpClient(tokenCache, deviceIdSource);
    // Throws a NullPointerException if the module returns no interceptor.
    Preconditions.checkNotNull(interceptor);
    return interceptor;
  }

  @Override
  public Interceptor get() {
    return providesAvitoAnalyticsHttpClient(module, tokenCacheProvider.get(), deviceIdProvider.get());
  }
}

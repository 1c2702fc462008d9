/*
 * Builds the HeaderInterceptor from the TokenCache, FeatureFlags, BuildInfo and a DeviceIdSource
 * through NetworkModule.provideHeaderInterceptor. The interceptor joins the ForceUpdateInterceptor
 * as an input of the interceptor list, and from there it reaches the OkHttpClient. Each get()
 * pulls all four dependencies from their providers before the module call, so the interceptor
 * receives whatever instances those bindings hand out at that time.
 */
package ru.dalvenix.network.di;

import app.device.DeviceIdSource;

import app.logging.BuildInfo;

import javax.inject.Provider;

import features.FeatureFlags;

import ru.dalvenix.network.data.tokens.TokenCache;
import ru.dalvenix.network.intercaptor.HeaderInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<TokenCache> tokenCacheProvider;

  private final Provider<FeatureFlags> featuresProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<DeviceIdSource> deviceIdProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module,
                                                       Provider<TokenCache> tokenCacheProvider, Provider<FeatureFlags> featuresProvider,
                                                       Provider<BuildInfo> buildInfoProvider, Provider<DeviceIdSource> deviceIdProvider) {
    this.module = module;
    this.tokenCacheProvider = tokenCacheProvider;
    this.featuresProvider = featuresProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Providers resolve in the order token cache, flags, build info, device id. If one of them
    // throws, the later ones are never queried and no interceptor is built.
    return provideHeaderInterceptor(module, tokenCacheProvider.get(), featuresProvider.get(),
        buildInfoProvider.get(), deviceIdProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module,
                                                                     Provider<TokenCache> tokenCacheProvider, Provider<FeatureFlags> featuresProvider,
                                                                     Provider<BuildInfo> buildInfoProvider, Provider<DeviceIdSource> deviceIdProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module, tokenCacheProvider,
        featuresProvider, buildInfoProvider, deviceIdProvider);
  }

  /**
   * Lets a caller build the interceptor directly from already-resolved dependencies, skipping the
   * four providers, with the same module call and null check as get().
   */
  public static HeaderInterceptor provideHeaderInterceptor(NetworkModule instance,
                                                           TokenCache tokenCache, FeatureFlags features, BuildInfo buildInfo,
                                                           DeviceIdSource deviceIdSource) {
    HeaderInterceptor interceptor = instance.provideHeaderInterceptor(tokenCache, features,
        buildInfo, deviceIdSource);
    // Throws a NullPointerException if the module returned null, so the interceptor list never
    // receives a null HeaderInterceptor from this binding.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}

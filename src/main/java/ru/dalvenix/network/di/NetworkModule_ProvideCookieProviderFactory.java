/*
 * Builds a CookieProvider from the TokenCache and FeatureFlags through
 * NetworkModule.provideCookieProvider. TokenCache is the same type that the header interceptor and
 * the Authenticator receive. Cookie values and request headers therefore draw on one token source
 * whenever those providers resolve to the same instance.
 */
package ru.dalvenix.network.di;

import javax.inject.Provider;

import features.FeatureFlags;

import ru.dalvenix.network.data.tokens.CookieProvider;
import ru.dalvenix.network.data.tokens.TokenCache;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideCookieProviderFactory implements Factory<CookieProvider> {
  private final NetworkModule module;

  private final Provider<TokenCache> tokenCacheProvider;

  private final Provider<FeatureFlags> featuresProvider;

  public NetworkModule_ProvideCookieProviderFactory(NetworkModule module,
      Provider<TokenCache> tokenCacheProvider, Provider<FeatureFlags> featuresProvider) {
    this.module = module;
    this.tokenCacheProvider = tokenCacheProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public CookieProvider get() {
    // The token cache is resolved before the flags, and both are fetched again on each call, so a
    // new CookieProvider sees whatever instances the bindings return at that moment.
    return provideCookieProvider(module, tokenCacheProvider.get(), featuresProvider.get());
  }

  public static NetworkModule_ProvideCookieProviderFactory create(NetworkModule module,
                                                                  Provider<TokenCache> tokenCacheProvider, Provider<FeatureFlags> featuresProvider) {
    return new NetworkModule_ProvideCookieProviderFactory(module, tokenCacheProvider,
        featuresProvider);
  }

  public static CookieProvider provideCookieProvider(NetworkModule instance, TokenCache tokenCache,
                                                     FeatureFlags features) {
    CookieProvider provider = instance.provideCookieProvider(tokenCache, features);
    // Throws a NullPointerException if the module returned null, so dependents never receive a
    // null CookieProvider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}

/*
 * Dagger factory that asks NetworkModule for a TokenCache built from a PreferenceStore, taking the
 * store from its provider on each get(). The static provideTokenCache makes that call and refuses
 * a null result.
 */
package ru.dalvenix.network.di;

import javax.inject.Provider;

import app.preferences.PreferenceStore;

import ru.dalvenix.network.data.tokens.TokenCache;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideTokenCacheFactory implements Factory<TokenCache> {
  private final NetworkModule module;

  private final Provider<PreferenceStore> prefsProvider;

  public NetworkModule_ProvideTokenCacheFactory(NetworkModule module,
      Provider<PreferenceStore> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static NetworkModule_ProvideTokenCacheFactory create(NetworkModule module,
      Provider<PreferenceStore> prefsProvider) {
    return new NetworkModule_ProvideTokenCacheFactory(module, prefsProvider);
  }

  public static TokenCache provideTokenCache(NetworkModule instance, PreferenceStore prefs) {
    TokenCache cache = instance.provideTokenCache(prefs);
    // A null TokenCache from the module shows up here as a NullPointerException.
    Preconditions.checkNotNull(cache);
    return cache;
  }

  @Override
  public TokenCache get() {
    // The preference store is fetched at call time, so its binding must resolve whenever a
    // TokenCache is requested.
    return provideTokenCache(module, prefsProvider.get());
  }
}

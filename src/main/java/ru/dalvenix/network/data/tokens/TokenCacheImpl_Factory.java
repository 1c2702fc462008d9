/*
 * Builds a TokenCacheImpl around the PreferenceStore taken from the injected provider.
 */
package ru.dalvenix.network.data.tokens;

import javax.inject.Provider;

import app.preferences.PreferenceStore;

import dagger.internal.Factory;

public final class TokenCacheImpl_Factory implements Factory<TokenCacheImpl> {
  private final Provider<PreferenceStore> prefsProvider;

  public TokenCacheImpl_Factory(Provider<PreferenceStore> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TokenCacheImpl get() {
    // The provider is queried on every call, so each get() yields a new TokenCacheImpl; whether
    // the PreferenceStore behind it is shared depends on how that provider is bound.
    return newInstance(prefsProvider.get());
  }

  public static TokenCacheImpl_Factory create(Provider<PreferenceStore> prefsProvider) {
    return new TokenCacheImpl_Factory(prefsProvider);
  }

  public static TokenCacheImpl newInstance(PreferenceStore prefs) {
    return new TokenCacheImpl(prefs);
  }
}

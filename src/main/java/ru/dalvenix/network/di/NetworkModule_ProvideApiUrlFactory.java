/*
 * Produces the API base URL string by handing the current FeatureFlags to
 * NetworkModule.provideApiUrl, so the URL is whatever that module method chooses for those flags.
 */
package ru.dalvenix.network.di;

import javax.inject.Provider;

import features.FeatureFlags;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideApiUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<FeatureFlags> featuresProvider;

  public NetworkModule_ProvideApiUrlFactory(NetworkModule module,
      Provider<FeatureFlags> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public String get() {
    // FeatureFlags are fetched again on each call, so a later get() evaluates the URL against
    // whatever flags the provider returns at that moment.
    return provideApiUrl(module, featuresProvider.get());
  }

  public static NetworkModule_ProvideApiUrlFactory create(NetworkModule module,
                                                          Provider<FeatureFlags> featuresProvider) {
    return new NetworkModule_ProvideApiUrlFactory(module, featuresProvider);
  }

  public static String provideApiUrl(NetworkModule instance, FeatureFlags features) {
    String apiUrl = instance.provideApiUrl(features);
    // Throws a NullPointerException if the module returned null, so a null URL never reaches
    // anything that depends on this binding.
    Preconditions.checkNotNullFromProvides(apiUrl);
    return apiUrl;
  }
}

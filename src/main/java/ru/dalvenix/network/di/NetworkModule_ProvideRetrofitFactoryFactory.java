/*
 * Dagger factory for a ServiceFactory. get() asks the Retrofit provider for an instance and passes
 * it through the static provideRetrofitFactory to the module, which rejects a null result.
 */
package ru.dalvenix.network.di;

import retrofit2.Retrofit;

import network.factory.ServiceFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Turns a Retrofit into a ServiceFactory through NetworkModule.provideRetrofitFactory.
 */
public final class NetworkModule_ProvideRetrofitFactoryFactory implements Factory<ServiceFactory> {
  private final NetworkModule module;

  /**
   * Whether each get() on this provider builds a fresh Retrofit depends on how the component
   * scopes that binding, not on this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRetrofitFactoryFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideRetrofitFactoryFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRetrofitFactoryFactory(module, retrofitProvider);
  }

  public static ServiceFactory provideRetrofitFactory(NetworkModule instance, Retrofit retrofit) {
    ServiceFactory factory = instance.provideRetrofitFactory(retrofit);
    // Throws a NullPointerException when the module returns null, so a null ServiceFactory is
    // never injected.
    Preconditions.checkNotNull(factory);
    return factory;
  }

  @Override
  public ServiceFactory get() {
    // The Retrofit is fetched again on every get(). This class keeps nothing.
    return provideRetrofitFactory(module, retrofitProvider.get());
  }
}

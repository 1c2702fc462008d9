package ru.dalvenix.network.di;

import rest.RetrofitInstance;

import network.factory.ServiceFactory;

import javax.inject.Provider;

import checks.Preconditions;

import provision.Provider2;

/**
 * Turns a RetrofitInstance into a ServiceFactory through NetworkModule.provideRetrofitFactory.
 */
public final class NetworkModule_ProvideRetrofitFactoryFactory implements Provider2<ServiceFactory> {
  private final NetworkModule module;

  private final Provider<RetrofitInstance> retrofitProvider;

  public NetworkModule_ProvideRetrofitFactoryFactory(NetworkModule module,
      Provider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideRetrofitFactoryFactory create(NetworkModule module,
      Provider<RetrofitInstance> retrofitProvider) {
    return new NetworkModule_ProvideRetrofitFactoryFactory(module, retrofitProvider);
  }

  public static ServiceFactory provideRetrofitFactory(NetworkModule instance, RetrofitInstance retrofit) {
    ServiceFactory factory = instance.provideRetrofitFactory(retrofit);
    // The module's result is checked for null before it is returned.
    Preconditions.checkNotNull(factory);
    return factory;
  }

  @Override
  public ServiceFactory get() {
    // The RetrofitInstance is fetched again on every get(). This class keeps nothing.
    return provideRetrofitFactory(module, retrofitProvider.get());
  }
}

/*
 * Dagger factory that produces NetworkApi by passing a ServiceFactory to the singleton
 * NetworkApi_Module.INSTANCE. It takes no module argument because the module is reached through
 * that static INSTANCE.
 */
package ru.dalvenix.network.generated.api;

import network.factory.ServiceFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkApi_Module_ProvideNetworkApiFactory implements Factory<NetworkApi> {
  /**
   * Provider of a ServiceFactory, the type NetworkModule_ProvideRetrofitFactoryFactory produces;
   * it is read again on each get().
   */
  private final Provider<ServiceFactory> retrofitProvider;

  public NetworkApi_Module_ProvideNetworkApiFactory(Provider<ServiceFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkApi_Module_ProvideNetworkApiFactory create(
      Provider<ServiceFactory> retrofitProvider) {
    return new NetworkApi_Module_ProvideNetworkApiFactory(retrofitProvider);
  }

  public static NetworkApi provideNetworkApi(ServiceFactory retrofit) {
    NetworkApi api = NetworkApi_Module.INSTANCE.provideNetworkApi(retrofit);
    Preconditions.checkNotNull(api);
    return api;
  }

  @Override
  public NetworkApi get() {
    return provideNetworkApi(retrofitProvider.get());
  }
}

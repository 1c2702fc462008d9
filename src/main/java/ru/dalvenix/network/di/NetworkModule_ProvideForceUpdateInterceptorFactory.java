/*
 * Builds the ForceUpdateInterceptor from an UpdateDialogNetworkAdapter, the DalvenixRefreshApi and
 * FeatureFlags through NetworkModule.provideForceUpdateInterceptor. The interceptor then becomes
 * an input of the interceptor-list binding, which feeds the OkHttpClient. All three dependencies
 * are resolved on every get(), and a null result from the module is rejected before it can enter
 * that list.
 */
package ru.dalvenix.network.di;

import javax.inject.Provider;

import features.FeatureFlags;

import ru.dalvenix.network.DalvenixRefreshApi;
import ru.dalvenix.network.intercaptor.ForceUpdateInterceptor;
import ru.dalvenix.network.intercaptor.UpdateDialogNetworkAdapter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * This interceptor goes into the interceptor list, and the OkHttpClient is built from that list.
 * Its dependencies, including DalvenixRefreshApi, must therefore not need that OkHttpClient, or
 * the graph would loop.
 */
public final class NetworkModule_ProvideForceUpdateInterceptorFactory implements Factory<ForceUpdateInterceptor> {
  private final NetworkModule module;

  private final Provider<UpdateDialogNetworkAdapter> updateDialogNetworkAdapterProvider;

  private final Provider<DalvenixRefreshApi> refreshApiProvider;

  private final Provider<FeatureFlags> featuresProvider;

  public NetworkModule_ProvideForceUpdateInterceptorFactory(NetworkModule module,
                                                            Provider<UpdateDialogNetworkAdapter> updateDialogNetworkAdapterProvider,
                                                            Provider<DalvenixRefreshApi> refreshApiProvider,
                                                            Provider<FeatureFlags> featuresProvider) {
    this.module = module;
    this.updateDialogNetworkAdapterProvider = updateDialogNetworkAdapterProvider;
    this.refreshApiProvider = refreshApiProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ForceUpdateInterceptor get() {
    // Providers are called in parameter order: adapter, refresh API, then flags. Resolving the
    // refresh API pulls in its URL and HttpClientInjector as well. If any of these throws,
    // construction stops before the module method runs.
    return provideForceUpdateInterceptor(module, updateDialogNetworkAdapterProvider.get(),
        refreshApiProvider.get(), featuresProvider.get());
  }

  public static NetworkModule_ProvideForceUpdateInterceptorFactory create(NetworkModule module,
                                                                          Provider<UpdateDialogNetworkAdapter> updateDialogNetworkAdapterProvider,
                                                                          Provider<DalvenixRefreshApi> refreshApiProvider,
                                                                          Provider<FeatureFlags> featuresProvider) {
    return new NetworkModule_ProvideForceUpdateInterceptorFactory(module,
        updateDialogNetworkAdapterProvider, refreshApiProvider, featuresProvider);
  }

  /**
   * Lets a caller build the interceptor directly from already-resolved dependencies, bypassing the
   * providers; it performs the same module call and null check as get().
   */
  public static ForceUpdateInterceptor provideForceUpdateInterceptor(
      NetworkModule instance, UpdateDialogNetworkAdapter updateDialogNetworkAdapter,
      DalvenixRefreshApi dalvenixRefreshApi, FeatureFlags features) {
    ForceUpdateInterceptor interceptor = instance.provideForceUpdateInterceptor(updateDialogNetworkAdapter,
        dalvenixRefreshApi, features);
    // Throws a NullPointerException if the module returned null, so the interceptor list never
    // receives a null ForceUpdateInterceptor from this binding.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}

/*
 * Assembles the ArrayList of OkHttp interceptors by passing FeatureFlags, the HeaderInterceptor
 * and the ForceUpdateInterceptor to NetworkModule.provideInterceptors; that list then feeds the
 * OkHttpClient binding. The flags are passed alongside both interceptors, so the module method
 * decides which of them end up in the list and in what order. The ForceUpdateInterceptor is built
 * before the client, so its own dependencies have to resolve without an OkHttpClient.
 */
package ru.dalvenix.network.di;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Interceptor;

import features.FeatureFlags;

import ru.dalvenix.network.intercaptor.ForceUpdateInterceptor;
import ru.dalvenix.network.intercaptor.HeaderInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideInterceptorsFactory implements Factory<ArrayList<Interceptor>> {
  private final NetworkModule module;

  private final Provider<FeatureFlags> featuresProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider;

  public NetworkModule_ProvideInterceptorsFactory(NetworkModule module,
                                                  Provider<FeatureFlags> featuresProvider,
                                                  Provider<HeaderInterceptor> headerInterceptorProvider,
                                                  Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.forceUpdateInterceptorProvider = forceUpdateInterceptorProvider;
  }

  @Override
  public ArrayList<Interceptor> get() {
    // Flags are resolved first, then the header interceptor with its four dependencies, then the
    // force-update interceptor with the refresh API behind it, all before the list exists.
    return provideInterceptors(module, featuresProvider.get(), headerInterceptorProvider.get(),
        forceUpdateInterceptorProvider.get());
  }

  public static NetworkModule_ProvideInterceptorsFactory create(NetworkModule module,
                                                                Provider<FeatureFlags> featuresProvider,
                                                                Provider<HeaderInterceptor> headerInterceptorProvider,
                                                                Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider) {
    return new NetworkModule_ProvideInterceptorsFactory(module, featuresProvider,
        headerInterceptorProvider, forceUpdateInterceptorProvider);
  }

  /**
   * Lets a caller build the list from already-resolved interceptors and flags, bypassing the
   * providers, with the same module call and null check as get().
   */
  public static ArrayList<Interceptor> provideInterceptors(NetworkModule instance,
                                                           FeatureFlags features, HeaderInterceptor headerInterceptor,
                                                           ForceUpdateInterceptor forceUpdateInterceptor) {
    ArrayList<Interceptor> interceptors = instance.provideInterceptors(features, headerInterceptor,
        forceUpdateInterceptor);
    // Only a null list is rejected. An empty list passes the check and is returned as is.
    Preconditions.checkNotNullFromProvides(interceptors);
    return interceptors;
  }
}

/*
 * Builds the DalvenixRefreshApi from a URL string and an HttpClientInjector through
 * NetworkModule.provideAuthApi. It takes the injector rather than the OkHttpClient. That client is
 * built from an interceptor list containing a ForceUpdateInterceptor, which itself needs
 * DalvenixRefreshApi, so taking the injector keeps that chain from looping back on itself.
 */
package ru.dalvenix.network.di;

import app.logging.HttpClientInjector;

import javax.inject.Provider;

import ru.dalvenix.network.DalvenixRefreshApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideAuthApiFactory implements Factory<DalvenixRefreshApi> {
  private final NetworkModule module;

  private final Provider<String> urlProvider;

  private final Provider<HttpClientInjector> okHttpInjectorProvider;

  public NetworkModule_ProvideAuthApiFactory(NetworkModule module, Provider<String> urlProvider,
                                             Provider<HttpClientInjector> okHttpInjectorProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpInjectorProvider = okHttpInjectorProvider;
  }

  @Override
  public DalvenixRefreshApi get() {
    // The URL is resolved first, then the injector; if either provider throws, the module method
    // is never reached and no API object is built.
    return provideAuthApi(module, urlProvider.get(), okHttpInjectorProvider.get());
  }

  public static NetworkModule_ProvideAuthApiFactory create(NetworkModule module,
                                                           Provider<String> urlProvider, Provider<HttpClientInjector> okHttpInjectorProvider) {
    return new NetworkModule_ProvideAuthApiFactory(module, urlProvider, okHttpInjectorProvider);
  }

  public static DalvenixRefreshApi provideAuthApi(NetworkModule instance, String authUrl,
                                                  HttpClientInjector okHttpInjector) {
    DalvenixRefreshApi api = instance.provideAuthApi(authUrl, okHttpInjector);
    // A null from the module method becomes a NullPointerException here instead of a null API
    // handed to the Authenticator or the force-update interceptor.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

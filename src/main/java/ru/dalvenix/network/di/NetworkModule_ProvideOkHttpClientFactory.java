/*
 * Builds the OkHttpClient through NetworkModule.provideOkHttpClient from three resolved inputs.
 * Each get() resolves the interceptor list first, which builds the header and force-update
 * interceptors. It then resolves the Authenticator with its TokenCache, refresh API and
 * LogoutInteractor, and finally the injector. A null client from the module is rejected before
 * anything downstream can use it.
 */
package ru.dalvenix.network.di;

import app.logging.HttpClientInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * The client is assembled from the interceptor list, the Authenticator and the HTTP client
 * injector. DalvenixRefreshApi takes an HttpClientInjector as well.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The bound type is ArrayList rather than List, so only a binding for exactly
   * ArrayList<Interceptor> satisfies this provider.
   */
  private final Provider<ArrayList<Interceptor>> interceptorsProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<HttpClientInjector> okHttpInjectorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
                                                  Provider<ArrayList<Interceptor>> interceptorsProvider,
                                                  Provider<Authenticator> authenticatorProvider,
                                                  Provider<HttpClientInjector> okHttpInjectorProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.okHttpInjectorProvider = okHttpInjectorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The order matters only for side effects and failures: if building the interceptor list
    // throws, the Authenticator and injector are never resolved.
    return provideOkHttpClient(module, interceptorsProvider.get(), authenticatorProvider.get(),
        okHttpInjectorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
                                                                Provider<ArrayList<Interceptor>> interceptorsProvider,
                                                                Provider<Authenticator> authenticatorProvider,
                                                                Provider<HttpClientInjector> okHttpInjectorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorsProvider,
        authenticatorProvider, okHttpInjectorProvider);
  }

  /**
   * Lets a caller build the client from already-resolved inputs, bypassing the providers, with the
   * same module call and null check as get().
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
                                                 ArrayList<Interceptor> interceptors, Authenticator authenticator,
                                                 HttpClientInjector okHttpInjector) {
    OkHttpClient client = instance.provideOkHttpClient(interceptors, authenticator,
        okHttpInjector);
    // Throws a NullPointerException if the module returned null, so no consumer of this binding
    // ever receives a null client.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}

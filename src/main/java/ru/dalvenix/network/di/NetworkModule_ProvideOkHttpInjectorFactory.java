/*
 * Produces the HttpClientInjector from a URL string through NetworkModule.provideOkHttpInjector.
 * It needs nothing but the URL, so it can be built before either of its consumers exists, which
 * keeps it at the root of the network chain.
 */
package ru.dalvenix.network.di;

import app.logging.HttpClientInjector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * The injector is built from a String URL. DalvenixRefreshApi and OkHttpClient both take the
 * HttpClientInjector that this binding supplies.
 */
public final class NetworkModule_ProvideOkHttpInjectorFactory implements Factory<HttpClientInjector> {
  private final NetworkModule module;

  private final Provider<String> urlProvider;

  public NetworkModule_ProvideOkHttpInjectorFactory(NetworkModule module,
      Provider<String> urlProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
  }

  @Override
  public HttpClientInjector get() {
    // The URL provider is queried on every call, so each new injector uses the URL bound at that
    // moment.
    return provideOkHttpInjector(module, urlProvider.get());
  }

  public static NetworkModule_ProvideOkHttpInjectorFactory create(NetworkModule module,
                                                                  Provider<String> urlProvider) {
    return new NetworkModule_ProvideOkHttpInjectorFactory(module, urlProvider);
  }

  public static HttpClientInjector provideOkHttpInjector(NetworkModule instance, String url) {
    HttpClientInjector injector = instance.provideOkHttpInjector(url);
    // Throws a NullPointerException if the module returned null, so neither the refresh API nor
    // the client binding is ever handed a null injector.
    Preconditions.checkNotNullFromProvides(injector);
    return injector;
  }
}

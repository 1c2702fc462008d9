/*
 * Creates the OkHttp Authenticator by passing a TokenCache, the DalvenixRefreshApi and a
 * LogoutInteractor to NetworkModule.provideAuth. OkHttp invokes an Authenticator when a response
 * returns 401 or 407, letting it supply a retried request or give up. The resulting Authenticator
 * is one of the three inputs of the OkHttpClient binding.
 */
package ru.dalvenix.network.di;

import javax.inject.Provider;

import okhttp3.Authenticator;

import ru.dalvenix.network.DalvenixRefreshApi;
import ru.dalvenix.network.data.tokens.TokenCache;
import ru.dalvenix.network.intercaptor.LogoutInteractor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideAuthFactory implements Factory<Authenticator> {
  private final NetworkModule module;

  private final Provider<TokenCache> tokenCacheProvider;

  private final Provider<DalvenixRefreshApi> refreshApiProvider;

  private final Provider<LogoutInteractor> logoutAdapterProvider;

  public NetworkModule_ProvideAuthFactory(NetworkModule module,
                                          Provider<TokenCache> tokenCacheProvider, Provider<DalvenixRefreshApi> refreshApiProvider,
                                          Provider<LogoutInteractor> logoutAdapterProvider) {
    this.module = module;
    this.tokenCacheProvider = tokenCacheProvider;
    this.refreshApiProvider = refreshApiProvider;
    this.logoutAdapterProvider = logoutAdapterProvider;
  }

  @Override
  public Authenticator get() {
    // Because this Authenticator goes into the OkHttpClient, the DalvenixRefreshApi resolved here
    // must not itself depend on that client, or building one would require the other. All three
    // providers are queried on each call, in parameter order.
    return provideAuth(module, tokenCacheProvider.get(), refreshApiProvider.get(),
        logoutAdapterProvider.get());
  }

  public static NetworkModule_ProvideAuthFactory create(NetworkModule module,
                                                        Provider<TokenCache> tokenCacheProvider, Provider<DalvenixRefreshApi> refreshApiProvider,
                                                        Provider<LogoutInteractor> logoutAdapterProvider) {
    return new NetworkModule_ProvideAuthFactory(module, tokenCacheProvider, refreshApiProvider,
        logoutAdapterProvider);
  }

  /**
   * Lets a caller build the Authenticator directly from already-resolved dependencies, skipping
   * the providers, with the same module call and null check that get() performs.
   */
  public static Authenticator provideAuth(NetworkModule instance, TokenCache tokenCache,
                                          DalvenixRefreshApi dalvenixRefreshApi, LogoutInteractor logoutAdapter) {
    Authenticator authenticator = instance.provideAuth(tokenCache, dalvenixRefreshApi,
        logoutAdapter);
    // Throws a NullPointerException if the module returned null, so the OkHttpClient binding never
    // receives a null Authenticator.
    Preconditions.checkNotNullFromProvides(authenticator);
    return authenticator;
  }
}

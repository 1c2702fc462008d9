/*
 * Creates the DalvenixApi service from a Retrofit instance via NetworkModule.provideDalvenixApi.
 * Unlike DalvenixRefreshApi, which is built from a URL and an HttpClientInjector, this API depends
 * on Retrofit. It therefore sits downstream of whatever client and converters that Retrofit was
 * configured with.
 */
package ru.dalvenix.network.di;

import retrofit2.Retrofit;

import javax.inject.Provider;

import ru.dalvenix.network.DalvenixApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideDalvenixApiFactory implements Factory<DalvenixApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDalvenixApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DalvenixApi get() {
    return provideDalvenixApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDalvenixApiFactory create(NetworkModule module,
                                                               Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDalvenixApiFactory(module, retrofitProvider);
  }

  public static DalvenixApi provideDalvenixApi(NetworkModule instance,
      Retrofit retrofit) {
    DalvenixApi api = instance.provideDalvenixApi(retrofit);
    // Throws a NullPointerException if the module returned null, so consumers never get a null
    // service.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

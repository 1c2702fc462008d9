package ru.dalvenix.network.di;

import http.RetrofitInstance;

import javax.inject.Provider;

import ru.dalvenix.network.DalvenixApi;

import checks.ProvisionChecks;

import binding.BindingFactory;

public final class NetworkModule_ProvideDalvenixApiFactory implements BindingFactory<DalvenixApi> {
  private final NetworkModule module;

  private final Provider<RetrofitInstance> retrofitProvider;

  public NetworkModule_ProvideDalvenixApiFactory(NetworkModule module,
      Provider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DalvenixApi get() {
    return provideDalvenixApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDalvenixApiFactory create(NetworkModule module,
                                                               Provider<RetrofitInstance> retrofitProvider) {
    return new NetworkModule_ProvideDalvenixApiFactory(module, retrofitProvider);
  }

  public static DalvenixApi provideDalvenixApi(NetworkModule instance,
      RetrofitInstance retrofit) {
    DalvenixApi api = instance.provideDalvenixApi(retrofit);
    ProvisionChecks.checkProvided(api);
    return api;
  }
}

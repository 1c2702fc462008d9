/*
 * Each get() takes a NetworkApi, the type NetworkApi_Module_ProvideNetworkApiFactory produces, and
 * constructs a new SearchPreviewStatusPollingInteractor around it.
 */
package ru.dalvenix.network.utils.polling;

import javax.inject.Provider;

import ru.dalvenix.network.generated.api.NetworkApi;

import dagger.internal.Factory;

/**
 * Same shape as the other polling factories, but this interactor depends on NetworkApi rather than
 * DalvenixApi.
 */
public final class SearchPreviewStatusPollingInteractor_Factory implements Factory<SearchPreviewStatusPollingInteractor> {
  /**
   * Read on every get(), so a new interactor receives whatever NetworkApi the binding returns at
   * that time.
   */
  private final Provider<NetworkApi> genApiProvider;

  public SearchPreviewStatusPollingInteractor_Factory(Provider<NetworkApi> genApiProvider) {
    this.genApiProvider = genApiProvider;
  }

  public static SearchPreviewStatusPollingInteractor_Factory create(
      Provider<NetworkApi> genApiProvider) {
    return new SearchPreviewStatusPollingInteractor_Factory(genApiProvider);
  }

  /**
   * Static path for callers that already hold a NetworkApi; it skips the provider and builds the
   * interactor at once.
   */
  public static SearchPreviewStatusPollingInteractor newInstance(NetworkApi genApi) {
    return new SearchPreviewStatusPollingInteractor(genApi);
  }

  @Override
  public SearchPreviewStatusPollingInteractor get() {
    return newInstance(genApiProvider.get());
  }
}

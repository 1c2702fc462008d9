/*
 * Each get() creates a new interactor from the DalvenixApi its provider returns. The factory keeps
 * only that provider.
 */
package ru.dalvenix.network.utils.polling;

import javax.inject.Provider;

import ru.dalvenix.network.DalvenixApi;

import dagger.internal.Factory;

/**
 * Builds a ReportGenerationStatusPollingInteractor over DalvenixApi by direct construction.
 */
public final class ReportGenerationStatusPollingInteractor_Factory implements Factory<ReportGenerationStatusPollingInteractor> {
  private final Provider<DalvenixApi> apiProvider;

  public ReportGenerationStatusPollingInteractor_Factory(Provider<DalvenixApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ReportGenerationStatusPollingInteractor_Factory create(
      Provider<DalvenixApi> apiProvider) {
    return new ReportGenerationStatusPollingInteractor_Factory(apiProvider);
  }

  /**
   * A plain constructor call with no null check, unlike the module-backed factories, because a
   * constructor cannot return null.
   */
  public static ReportGenerationStatusPollingInteractor newInstance(DalvenixApi api) {
    return new ReportGenerationStatusPollingInteractor(api);
  }

  @Override
  public ReportGenerationStatusPollingInteractor get() {
    return newInstance(apiProvider.get());
  }
}

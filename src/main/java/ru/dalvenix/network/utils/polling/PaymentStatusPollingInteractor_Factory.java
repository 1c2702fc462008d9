/*
 * Each get() builds a fresh PaymentStatusPollingInteractor from whatever its two providers return
 * at that moment. No instance is kept, so any sharing has to come from scoping in the component.
 */
package ru.dalvenix.network.utils.polling;

import javax.inject.Provider;

import ru.dalvenix.network.DalvenixApi;
import ru.dalvenix.network.utils.test.PollingIdlingResourceHelper;

import dagger.internal.Factory;

/**
 * Builds PaymentStatusPollingInteractor by calling its constructor directly with DalvenixApi and a
 * PollingIdlingResourceHelper. No module is involved.
 */
public final class PaymentStatusPollingInteractor_Factory implements Factory<PaymentStatusPollingInteractor> {
  private final Provider<DalvenixApi> apiProvider;

  /**
   * The helper type comes from a test package, but it is a required constructor argument, so every
   * graph that builds this interactor must bind it.
   */
  private final Provider<PollingIdlingResourceHelper> idlingResourceHelperProvider;

  public PaymentStatusPollingInteractor_Factory(Provider<DalvenixApi> apiProvider,
      Provider<PollingIdlingResourceHelper> idlingResourceHelperProvider) {
    this.apiProvider = apiProvider;
    this.idlingResourceHelperProvider = idlingResourceHelperProvider;
  }

  public static PaymentStatusPollingInteractor_Factory create(Provider<DalvenixApi> apiProvider,
      Provider<PollingIdlingResourceHelper> idlingResourceHelperProvider) {
    return new PaymentStatusPollingInteractor_Factory(apiProvider, idlingResourceHelperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; the argument order mirrors the
   * interactor's constructor.
   */
  public static PaymentStatusPollingInteractor newInstance(DalvenixApi api,
      PollingIdlingResourceHelper idlingResourceHelper) {
    return new PaymentStatusPollingInteractor(api, idlingResourceHelper);
  }

  @Override
  public PaymentStatusPollingInteractor get() {
    return newInstance(apiProvider.get(), idlingResourceHelperProvider.get());
  }
}

/*
 * Supplies a PollingIdlingResourceHelper straight from
 * NetworkModule.providePollingIdlingResourceHelper, with no dependency other than the module
 * itself.
 */
package ru.dalvenix.network.di;

import ru.dalvenix.network.utils.test.PollingIdlingResourceHelper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidePollingIdlingResourceHelperFactory implements Factory<PollingIdlingResourceHelper> {
  private final NetworkModule module;

  public NetworkModule_ProvidePollingIdlingResourceHelperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PollingIdlingResourceHelper get() {
    // Nothing is pulled from providers, so each get() is just the module call plus the null check.
    return providePollingIdlingResourceHelper(module);
  }

  public static NetworkModule_ProvidePollingIdlingResourceHelperFactory create(NetworkModule module) {
    return new NetworkModule_ProvidePollingIdlingResourceHelperFactory(module);
  }

  public static PollingIdlingResourceHelper providePollingIdlingResourceHelper(NetworkModule instance) {
    PollingIdlingResourceHelper helper = instance.providePollingIdlingResourceHelper();
    // Throws a NullPointerException if the module returned null, so no consumer receives a null
    // helper.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}

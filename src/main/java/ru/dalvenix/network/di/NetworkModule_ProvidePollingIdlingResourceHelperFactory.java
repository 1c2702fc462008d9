package ru.dalvenix.network.di;

import ru.dalvenix.network.utils.test.PollingIdlingResourceHelper;

import checks.ProvisionChecks;

import binding.BindingFactory;

/**
 * The only dependency is the module itself, so get() needs no other network binding to be
 * resolvable.
 */
public final class NetworkModule_ProvidePollingIdlingResourceHelperFactory implements BindingFactory<PollingIdlingResourceHelper> {
  private final NetworkModule module;

  public NetworkModule_ProvidePollingIdlingResourceHelperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PollingIdlingResourceHelper get() {
    return providePollingIdlingResourceHelper(module);
  }

  public static NetworkModule_ProvidePollingIdlingResourceHelperFactory create(NetworkModule module) {
    return new NetworkModule_ProvidePollingIdlingResourceHelperFactory(module);
  }

  public static PollingIdlingResourceHelper providePollingIdlingResourceHelper(NetworkModule instance) {
    PollingIdlingResourceHelper helper = instance.providePollingIdlingResourceHelper();
    ProvisionChecks.checkProvided(helper);
    return helper;
  }
}

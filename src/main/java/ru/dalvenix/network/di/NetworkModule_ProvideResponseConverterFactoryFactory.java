/*
 * Turns a ConverterFactoryWrapper into a ResponseConverterFactory using
 * NetworkModule.provideResponseConverterFactory. The wrapper is the only dependency and is fetched
 * from its provider on each get(), and the module method decides how the two objects relate.
 */
package ru.dalvenix.network.di;

import app.converter.ConverterFactoryWrapper;
import app.converter.ResponseConverterFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideResponseConverterFactoryFactory implements Factory<ResponseConverterFactory> {
  private final NetworkModule module;

  private final Provider<ConverterFactoryWrapper> wrapperProvider;

  public NetworkModule_ProvideResponseConverterFactoryFactory(NetworkModule module,
      Provider<ConverterFactoryWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ResponseConverterFactory get() {
    return provideResponseConverterFactory(module, wrapperProvider.get());
  }

  public static NetworkModule_ProvideResponseConverterFactoryFactory create(NetworkModule module,
                                                                            Provider<ConverterFactoryWrapper> wrapperProvider) {
    return new NetworkModule_ProvideResponseConverterFactoryFactory(module, wrapperProvider);
  }

  /**
   * Lets a caller build the converter factory from an already-resolved wrapper, bypassing the
   * provider, with the same module call and null check as get().
   */
  public static ResponseConverterFactory provideResponseConverterFactory(
      NetworkModule instance, ConverterFactoryWrapper wrapper) {
    ResponseConverterFactory factory = instance.provideResponseConverterFactory(wrapper);
    // Throws a NullPointerException if the module returned null, so dependents never receive a
    // null converter factory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}

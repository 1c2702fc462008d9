/*
 * Creates the Gson instance from a TypedResultTypeAdapterFactory through
 * NetworkModule.provideGson, so the Gson depends on the TypeAdapterEntry set that built that
 * factory. The chain runs from entries to adapter factory to Gson, and each step is resolved on
 * demand when get() is called.
 */
package ru.dalvenix.network.di;

import com.fenrozo.android.remote.parse.adapter.stream_gson.TypedResultTypeAdapterFactory;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<TypedResultTypeAdapterFactory> typedResultTypeAdapterFactoryProvider;

  public NetworkModule_ProvideGsonFactory(NetworkModule module,
      Provider<TypedResultTypeAdapterFactory> typedResultTypeAdapterFactoryProvider) {
    this.module = module;
    this.typedResultTypeAdapterFactoryProvider = typedResultTypeAdapterFactoryProvider;
  }

  @Override
  public Gson get() {
    // Resolving the adapter factory here in turn resolves the whole TypeAdapterEntry set before
    // the Gson is built.
    return provideGson(module, typedResultTypeAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module,
                                                        Provider<TypedResultTypeAdapterFactory> typedResultTypeAdapterFactoryProvider) {
    return new NetworkModule_ProvideGsonFactory(module, typedResultTypeAdapterFactoryProvider);
  }

  public static Gson provideGson(NetworkModule instance,
      TypedResultTypeAdapterFactory typedResultTypeAdapterFactory) {
    Gson gson = instance.provideGson(typedResultTypeAdapterFactory);
    // Throws a NullPointerException if the module returned null, so no consumer receives a null
    // Gson.
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}

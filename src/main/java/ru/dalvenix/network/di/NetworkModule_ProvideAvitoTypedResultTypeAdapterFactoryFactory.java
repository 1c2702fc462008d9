/*
 * Turns a set of TypeAdapterEntry values into a TypedResultTypeAdapterFactory via
 * NetworkModule.provideAvitoTypedResultTypeAdapterFactory; the Gson binding consumes the result.
 * The whole set arrives from a single provider, so its contents are fixed by however that set is
 * bound, and an empty set is passed to the module without any check here.
 */
package ru.dalvenix.network.di;

import app.logging.TypeAdapterEntry;

import com.fenrozo.android.remote.parse.adapter.stream_gson.TypedResultTypeAdapterFactory;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideAvitoTypedResultTypeAdapterFactoryFactory implements Factory<TypedResultTypeAdapterFactory> {
  private final NetworkModule module;

  /**
   * Being a Set, it holds no two equal entries; any ordering among them comes from the Set
   * implementation the provider returns, not from this factory.
   */
  private final Provider<Set<TypeAdapterEntry>> entriesProvider;

  public NetworkModule_ProvideAvitoTypedResultTypeAdapterFactoryFactory(NetworkModule module,
                                                                        Provider<Set<TypeAdapterEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public TypedResultTypeAdapterFactory get() {
    return provideAvitoTypedResultTypeAdapterFactory(module, entriesProvider.get());
  }

  public static NetworkModule_ProvideAvitoTypedResultTypeAdapterFactoryFactory create(NetworkModule module,
                                                                                      Provider<Set<TypeAdapterEntry>> entriesProvider) {
    return new NetworkModule_ProvideAvitoTypedResultTypeAdapterFactoryFactory(module, entriesProvider);
  }

  /**
   * Lets a caller build the adapter factory from an already-resolved entry set, bypassing the
   * provider, with the same module call and null check as get().
   */
  public static TypedResultTypeAdapterFactory provideAvitoTypedResultTypeAdapterFactory(
      NetworkModule instance, Set<TypeAdapterEntry> entries) {
    TypedResultTypeAdapterFactory factory = instance.provideAvitoTypedResultTypeAdapterFactory(entries);
    // Throws a NullPointerException if the module returned null, so provideGson never receives a
    // null adapter factory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}

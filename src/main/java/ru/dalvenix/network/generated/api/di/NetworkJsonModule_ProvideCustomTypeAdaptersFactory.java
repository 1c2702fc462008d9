/*
 * Dagger factory with no dependencies that returns the TypeAdapterEntry set from
 * NetworkJsonModule.INSTANCE. create() always returns the one shared factory held in
 * InstanceHolder, while get() calls the module again every time.
 */
package ru.dalvenix.network.generated.api.di;

import app.logging.TypeAdapterEntry;

import java.util.Set;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkJsonModule_ProvideCustomTypeAdaptersFactory implements Factory<Set<TypeAdapterEntry>> {
  @Override
  public Set<TypeAdapterEntry> get() {
    return provideCustomTypeAdapters();
  }

  public static NetworkJsonModule_ProvideCustomTypeAdaptersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<TypeAdapterEntry> provideCustomTypeAdapters() {
    Set<TypeAdapterEntry> set = NetworkJsonModule.INSTANCE.provideCustomTypeAdapters();
    // Throws a NullPointerException if the module returns null in place of a set.
    Preconditions.checkNotNull(set);
    return set;
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily, on the first create() call, and
   * thread-safely without explicit locking.
   */
  public static final class InstanceHolder {
    private static final NetworkJsonModule_ProvideCustomTypeAdaptersFactory INSTANCE = new NetworkJsonModule_ProvideCustomTypeAdaptersFactory();

    private InstanceHolder() {}
  }
}

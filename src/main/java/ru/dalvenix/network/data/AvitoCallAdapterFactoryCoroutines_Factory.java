/*
 * Supplies AvitoCallAdapterFactoryCoroutines, which takes no dependencies, so one shared stateless
 * factory object serves every caller while each get() still builds a new instance.
 */
package ru.dalvenix.network.data;

import dagger.internal.Factory;

public final class AvitoCallAdapterFactoryCoroutines_Factory implements Factory<AvitoCallAdapterFactoryCoroutines> {

    public static final class InstanceHolder {
        /**
         * Holder idiom: the JVM initializes INSTANCE only when create() first touches
         * InstanceHolder, and class initialization makes that lazy setup thread-safe without
         * explicit locking.
         */
        private static final AvitoCallAdapterFactoryCoroutines_Factory INSTANCE =
                new AvitoCallAdapterFactoryCoroutines_Factory();

        private InstanceHolder() {}
    }

    public static AvitoCallAdapterFactoryCoroutines_Factory create() {
        return AvitoCallAdapterFactoryCoroutines_Factory.InstanceHolder.INSTANCE;
    }

    public static AvitoCallAdapterFactoryCoroutines newInstance() {
        return new AvitoCallAdapterFactoryCoroutines();
    }

    @Override
    public AvitoCallAdapterFactoryCoroutines get() {
        return newInstance();
    }
}

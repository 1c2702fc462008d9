/*
 * Stateless Dagger factory returning a new InitRxPlugins on each get. InstanceHolder holds one
 * shared factory, created lazily when the holder loads.
 */
package app.init.factory;

import dagger.internal.Factory;

import ru.dalvenix.initialize.InitRxPlugins;

public final class InitRxPluginsFactory implements Factory {
    @Override
    public final Object get() {
        return new InitRxPlugins();
    }

    public static final class InstanceHolder {
        public static final InitRxPluginsFactory INSTANCE = new InitRxPluginsFactory();
    }
}

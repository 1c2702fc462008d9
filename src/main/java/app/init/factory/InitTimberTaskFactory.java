/*
 * Stateless Dagger factory returning a new InitTimberTask on each get. InstanceHolder holds one
 * shared factory, created lazily when the holder loads.
 */
package app.init.factory;

import dagger.internal.Factory;

import ru.dalvenix.initialize.InitTimberTask;

public final class InitTimberTaskFactory implements Factory {
    @Override
    public final Object get() {
        return new InitTimberTask();
    }

    public static final class InstanceHolder {
        public static final InitTimberTaskFactory INSTANCE = new InitTimberTaskFactory();
    }
}

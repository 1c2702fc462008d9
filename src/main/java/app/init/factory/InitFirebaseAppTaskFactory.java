/*
 * Stateless Dagger factory returning a fresh InitFirebaseAppTask on every get. InstanceHolder
 * keeps one shared factory, created when the holder class is first used.
 */
package app.init.factory;

import dagger.internal.Factory;

import ru.dalvenix.initialize.InitFirebaseAppTask;

public final class InitFirebaseAppTaskFactory implements Factory {
    @Override
    public final Object get() {
        return new InitFirebaseAppTask();
    }

    public static final class InstanceHolder {
        public static final InitFirebaseAppTaskFactory INSTANCE = new InitFirebaseAppTaskFactory();
    }
}

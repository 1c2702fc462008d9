/*
 * Stateless Dagger factory returning a new InitStethoTask on each get. InstanceHolder holds one
 * shared factory, created lazily when the holder loads.
 */
package app.init.factory;

import dagger.internal.Factory;

import ru.dalvenix.initialize.InitStethoTask;

public final class InitStethoTaskFactory implements Factory {
    @Override
    public final Object get() {
        return new InitStethoTask();
    }

    public static final class InstanceHolder {
        public static final InitStethoTaskFactory INSTANCE = new InitStethoTaskFactory();
    }
}

/*
 * Stateless Dagger factory that returns a new InitNotificationChannelTask on every get. The nested
 * InstanceHolder supplies a single shared factory, created on first use of the holder.
 */
package app.init.factory;

import dagger.internal.Factory;

import ru.dalvenix.initialize.InitNotificationChannelTask;

public final class InitNotificationChannelTaskFactory implements Factory {
    @Override
    public final Object get() {
        return new InitNotificationChannelTask();
    }

    public static final class InstanceHolder {
        public static final InitNotificationChannelTaskFactory INSTANCE = new InitNotificationChannelTaskFactory();
    }
}

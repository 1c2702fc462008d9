package messages;

import dagger.internal.Factory;

/**
 * Logs the errors of short tasks.
 * For now: nothing is bound until ShortTaskErrorLogger is in the app (get() gives null).
 */
public final class MessagesFactory implements Factory<Object> {

    public MessagesFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final MessagesFactory INSTANCE = new MessagesFactory();
    }
}

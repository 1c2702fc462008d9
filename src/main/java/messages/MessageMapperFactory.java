package messages;

import dagger.internal.Factory;

/**
 * Nothing is bound here until the screen that reads it is in the app: get() gives null.
 */
public final class MessageMapperFactory implements Factory<Object> {

    public MessageMapperFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final MessageMapperFactory INSTANCE = new MessageMapperFactory();
    }
}

package support;

import dagger.internal.Factory;

/**
 * Nothing is bound here until the screen that reads it is in the app: get() gives null.
 */
public final class SupportFactory implements Factory<Object> {

    public SupportFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final SupportFactory INSTANCE = new SupportFactory();
    }
}

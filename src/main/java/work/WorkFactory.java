package work;

import dagger.internal.Factory;

/**
 * Nothing is bound here until the screen that reads it is in the app: get() gives null.
 */
public final class WorkFactory implements Factory<Object> {

    public WorkFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final WorkFactory INSTANCE = new WorkFactory();
    }
}

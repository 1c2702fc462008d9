package hints;

import dagger.internal.Factory;

/**
 * Nothing is bound here until the screen that reads it is in the app: get() gives null.
 */
public final class HintsFactory implements Factory<Object> {

    public HintsFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final HintsFactory INSTANCE = new HintsFactory();
    }
}

package timing;

import dagger.internal.Factory;

/**
 * Nothing is bound here until the screen that reads it is in the app: get() gives null.
 */
public final class TimingFactory implements Factory<Object> {

    public TimingFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final TimingFactory INSTANCE = new TimingFactory();
}

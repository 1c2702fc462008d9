package offers;

import dagger.internal.Factory;

/**
 * Nothing is bound here until the screen that reads it is in the app: get() gives null.
 */
public final class OffersMapperFactory implements Factory<Object> {

    public OffersMapperFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final OffersMapperFactory INSTANCE = new OffersMapperFactory();
    }
}

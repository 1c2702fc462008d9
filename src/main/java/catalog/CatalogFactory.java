package catalog;

import dagger.internal.Factory;

/**
 * Nothing is bound here until the screen that reads it is in the app: get() gives null.
 */
public final class CatalogFactory implements Factory<Object> {

    public CatalogFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final CatalogFactory INSTANCE = new CatalogFactory();
    }
}

/*
 * Returns a new ColorSchemes on every get call; SingletonHolder holds the one shared provider
 * instance.
 */
package app.di.provider;

import w9.b_2;

public final class DaoProvider implements b_2 {

    public static final class SingletonHolder {

        public static final DaoProvider INSTANCE = new DaoProvider();
    }

    @Override
    public final Object get() {
        return new ColorSchemes();
    }
}

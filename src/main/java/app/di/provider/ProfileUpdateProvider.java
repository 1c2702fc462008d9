/*
 * Each get call builds a new MapFunction; the provider itself is shared through
 * SingletonHolder.INSTANCE.
 */
package app.di.provider;

import w9.b_2;

public final class ProfileUpdateProvider implements b_2 {

    public static final class SingletonHolder {

        public static final ProfileUpdateProvider INSTANCE = new ProfileUpdateProvider();
    }

    @Override
    public final Object get() {
        return new MapFunction();
    }
}

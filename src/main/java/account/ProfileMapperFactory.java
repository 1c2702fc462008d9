/*
 * Takes no inputs and hands out a new ProfileNetMapper on every get().
 */
package account;

import dagger.internal.Factory;

/**
 * Maps the server profile to the app profile.
 */
public final class ProfileMapperFactory implements Factory<Object> {

    public ProfileMapperFactory() {
    }

    @Override
    public Object get() {
        return new app.profile.ProfileNetMapper();
    }

    /**
     * One shared factory, created when the JVM first loads InstanceHolder.
     */
    public static final class InstanceHolder {
        public static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();
    }
}

package account;

import dagger.internal.Factory;

/**
 * Maps the server profile to the app profile.
 * For now: nothing is bound until ProfileNetMapper is in the app (get() gives null).
 */
public final class ProfileMapperFactory implements Factory<Object> {

    public ProfileMapperFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();
    }
}

package login;

import dagger.internal.Factory;

/**
 * Nothing is bound here until the screen that reads it is in the app: get() gives null.
 */
public final class LoginMapperFactory implements Factory<Object> {

    public LoginMapperFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final LoginMapperFactory INSTANCE = new LoginMapperFactory();
    }
}

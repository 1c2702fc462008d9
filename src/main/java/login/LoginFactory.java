package login;

import app.login.LoginFlowRouteFactoryImpl;
import dagger.internal.Factory;

/**
 * Routes to the sign-in flow.
 */
public final class LoginFactory implements Factory<Object> {

    public LoginFactory() {
    }

    @Override
    public Object get() {
        return new LoginFlowRouteFactoryImpl();
    }

    public static final class InstanceHolder {
        public static final LoginFactory INSTANCE = new LoginFactory();
    }
}

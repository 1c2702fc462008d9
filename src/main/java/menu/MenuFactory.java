package menu;

import app.navigation2.MainRouterImpl;
import dagger.internal.Factory;

/**
 * The app router.
 */
public final class MenuFactory implements Factory<Object> {

    public MenuFactory() {
    }

    @Override
    public Object get() {
        return new MainRouterImpl();
    }

    public static final class InstanceHolder {
        public static final MenuFactory INSTANCE = new MenuFactory();
    }
}

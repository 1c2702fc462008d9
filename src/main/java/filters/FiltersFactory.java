/*
 * Gives the graph a new BrowserRouteBuilder on every get(), typed only as Object.
 */
package filters;

import app.browser.BrowserRouteBuilder;
import dagger.internal.Factory;

/**
 * Routes to the in-app browser.
 */
public final class FiltersFactory implements Factory<Object> {

    public FiltersFactory() {
    }

    @Override
    public Object get() {
        return new BrowserRouteBuilder();
    }

    /**
     * One shared instance is enough, since the factory has no fields.
     */
    public static final class InstanceHolder {
        public static final FiltersFactory INSTANCE = new FiltersFactory();
    }
}

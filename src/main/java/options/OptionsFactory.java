/*
 * Factory whose get() builds a new RouteArgsSerializer on every call. InstanceHolder keeps one
 * shared factory instance.
 */
package options;

import app.nav.preview.RouteArgsSerializer;
import dagger.internal.Factory;

/**
 * Routes to the report preview.
 */
public final class OptionsFactory implements Factory<Object> {

    public OptionsFactory() {
    }

    @Override
    public Object get() {
        return new RouteArgsSerializer();
    }

    public static final class InstanceHolder {
        public static final OptionsFactory INSTANCE = new OptionsFactory();
    }
}

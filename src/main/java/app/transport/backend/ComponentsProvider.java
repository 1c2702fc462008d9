/*
 * Each get() builds a fresh BackendComponents. It uses the application instance from the injected
 * provider, a new CollectionUtils as the uptime clock and a new ViewUtils as the wall clock.
 */
package app.transport.backend;

import android.content.Context;

import app.view.ViewUtils;
import inject.InstanceProvider;
import inject.ValueProvider;
import util.CollectionUtils;

public final class ComponentsProvider implements ValueProvider {
    public final InstanceProvider applicationProvider;

    public ComponentsProvider(InstanceProvider instanceProvider) {
        this.applicationProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        // The provided instance must be a Context or this cast throws.
        return new BackendComponents((Context) this.applicationProvider.instance, new CollectionUtils(), new ViewUtils());
    }
}

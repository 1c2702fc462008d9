/*
 * Each get() creates a new BackendRegistry from the application instance and a fresh
 * BackendComponents from the components provider. Two calls therefore produce two registries with
 * separate backend caches and separate lookup maps.
 */
package app.transport.backend;

import android.content.Context;

import inject.InstanceProvider;
import inject.ValueProvider;

public final class RegistryProvider implements ValueProvider {
    public final InstanceProvider applicationProvider;
    public final ComponentsProvider componentsProvider;

    public RegistryProvider(InstanceProvider instanceProvider, ComponentsProvider componentsProvider) {
        this.applicationProvider = instanceProvider;
        this.componentsProvider = componentsProvider;
    }

    @Override
    public final Object get() {
        return new BackendRegistry((Context) this.applicationProvider.instance, (BackendComponents) this.componentsProvider.get());
    }
}

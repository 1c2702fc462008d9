package store;

import dagger.internal.Factory;
import javax.inject.Provider;
import modules.FactoryModule;

/**
 * The click-stream upload worker. Nothing is bound until the worker graph is in the app: get() gives null.
 */
public final class WorkerProviderFactory<T> implements Factory<T> {
    private final Provider application;

    public WorkerProviderFactory(FactoryModule module, Provider application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) null;
    }
}

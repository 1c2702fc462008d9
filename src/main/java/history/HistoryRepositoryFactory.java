package history;

import app.search.SearchDBStorage;
import app.search.SearchRepositoryImpl;
import dagger.internal.Factory;
import modules.FactoryModule;
import javax.inject.Provider;

/**
 * The search history; the module form binds nothing yet (null), until the click-stream sender reads it.
 */
public final class HistoryRepositoryFactory<T> implements Factory<T> {
    private final Provider storage;
    private final boolean bound;

    public HistoryRepositoryFactory(Provider storage) {
        this.storage = storage;
        this.bound = true;
    }

    public HistoryRepositoryFactory(FactoryModule module, Provider features) {
        this.storage = null;
        this.bound = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return bound ? (T) new SearchRepositoryImpl((SearchDBStorage) storage.get()) : null;
    }
}

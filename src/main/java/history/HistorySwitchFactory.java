/*
 * One factory class serves several graph bindings; kind is fixed at construction, and get()
 * switches on it on every call.
 */
package history;

import app.di3.ComponentDefaults;
import app.search.SearchDBStorageImpl;
import dagger.internal.Factory;
import ru.dalvenix.data.db.DalvenixDB;
import modules.FactoryModule;
import javax.inject.Provider;

/**
 * 0: the search history table; 1 and 2: nothing is bound until the click-stream sender reads them (null).
 */
public final class HistorySwitchFactory<T> implements Factory<T> {
    private final Provider source;
    private final int kind;

    public HistorySwitchFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /**
     * These forms keep no source, so they suit only kinds 1 and 2, which never read it.
     */
    public HistorySwitchFactory(FactoryModule module, int kind) {
        this.source = null;
        this.kind = kind;
    }

    public HistorySwitchFactory(ComponentDefaults module, int kind) {
        this.source = null;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 0:
                // Each call opens a new storage over the database the source gives.
                return (T) new SearchDBStorageImpl((DalvenixDB) source.get());
            case 1:
                return (T) null;
            case 2:
                return (T) null;
            default:
                // Any kind outside 0 to 2, for example 5, ends here with "No product for kind 5".
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

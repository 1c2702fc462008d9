/*
 * Builds a new closed-banner storage around the database from the provider on every get() call.
 * The kind number picks what to build: only kind 0 has a product, and any other kind throws
 * IllegalArgumentException.
 */
package cache;

import dagger.internal.Factory;
import dalvenix.storage.DatabaseStorageImpl;
import javax.inject.Provider;
import ru.dalvenix.data.db.DalvenixDB;

/**
 * The closed-banner storage of the app database.
 */
public final class CacheStoreFactory<T> implements Factory<T> {
    private final Provider database;
    private final int kind;

    public CacheStoreFactory(Provider database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 0:
                return (T) new DatabaseStorageImpl((DalvenixDB) database.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

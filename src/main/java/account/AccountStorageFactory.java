package account;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The profile table of the app database, for the session and the profile repository.
 * For now: nothing is bound until ProfileStorageImpl is in the app (get() gives null).
 */
public final class AccountStorageFactory<T> implements Factory<T> {
    private final Provider database;

    public AccountStorageFactory(Provider database) {
        this.database = database;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return null;
    }
}

package account;

import app.profile.ProfileStorageImpl;
import dagger.internal.Factory;
import ru.dalvenix.data.db.DalvenixDB;
import javax.inject.Provider;

/**
 * The profile table of the app database, for the session and the profile repository.
 */
public final class AccountStorageFactory<T> implements Factory<T> {
    private final Provider database;

    public AccountStorageFactory(Provider database) {
        this.database = database;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) new ProfileStorageImpl((DalvenixDB) database.get());
    }
}

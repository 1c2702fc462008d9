package repository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The repository of previews, orders and payments.
 * For now: nothing is bound until AutoRepositoryImpl is in the app (get() gives null).
 */
public final class ReportsRepositoryFactory<T> implements Factory<T> {
    private final Provider networkApi;
    private final Provider api;
    private final Provider linkStorage;
    private final Provider databaseStorage;

    public ReportsRepositoryFactory(Provider networkApi, Provider api, Provider linkStorage, Provider databaseStorage) {
        this.networkApi = networkApi;
        this.api = api;
        this.linkStorage = linkStorage;
        this.databaseStorage = databaseStorage;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return null;
    }
}

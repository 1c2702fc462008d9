package account;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The profile repository: the account on the server, kept in the database.
 * For now: nothing is bound until AuthRepositoryImpl is in the app (get() gives null).
 */
public final class ProfileFactory2<T> implements Factory<T> {
    private final Provider api;
    private final Provider networkApi;
    private final Provider profileStorage;
    private final Provider profileMapper;
    private final Provider pocketMapper;
    private final Provider databaseStorage;
    private final Provider features;
    private final Provider tokenCache;

    public ProfileFactory2(Provider api, Provider networkApi, Provider profileStorage, Provider profileMapper, Provider pocketMapper, Provider databaseStorage, Provider features, Provider tokenCache) {
        this.api = api;
        this.networkApi = networkApi;
        this.profileStorage = profileStorage;
        this.profileMapper = profileMapper;
        this.pocketMapper = pocketMapper;
        this.databaseStorage = databaseStorage;
        this.features = features;
        this.tokenCache = tokenCache;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return null;
    }
}

/*
 * Builds the profile repository: each get() reads all eight providers when it is called and passes
 * their values, in constructor order, to a new AuthRepositoryImpl, so every call yields a separate
 * repository.
 */
package account;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The profile repository: the account on the server, kept in the database.
 */
public final class ProfileFactory2<T> implements Factory<T> {
    /**
     * The providers are kept raw and their values are cast only in get(), so a provider bound to
     * the wrong type fails there with ClassCastException, not when this factory is built.
     */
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
        // The argument order must match the AuthRepositoryImpl constructor: profileMapper and
        // pocketMapper are both cast to Converter, so swapping them would still compile and run
        // with the mappers crossed.
        return (T) new app.profile.AuthRepositoryImpl(
                (ru.dalvenix.network.DalvenixApi) api.get(),
                (ru.dalvenix.network.generated.api.NetworkApi) networkApi.get(),
                (app.profile.ProfileStorage) profileStorage.get(),
                (convert.Converter) profileMapper.get(),
                (convert.Converter) pocketMapper.get(),
                (dalvenix.storage.DatabaseStorage) databaseStorage.get(),
                (features.FeatureFlags) features.get(),
                (ru.dalvenix.network.data.tokens.TokenCache) tokenCache.get());
    }
}

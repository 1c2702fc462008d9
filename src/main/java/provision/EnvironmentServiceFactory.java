/*
 * Builds a new AppVersionRequest on each get() from a fresh RequestLogger, the user agent taken
 * from the feature flags and the tokens repository.
 */
package provision;

import app.dalvenix.di.TokensRepository;
import app.logging.RequestLogger;
import appdata.AppDataModule;
import dagger.internal.Factory;
import features.FeatureFlags;
import javax.inject.Provider;
import session.AppVersionRequest;

/**
 * Asks the server whether this app version is still supported.
 */
public final class EnvironmentServiceFactory<T> implements Factory<T> {
    private final Provider features;
    private final Provider tokens;

    public EnvironmentServiceFactory(AppDataModule module, Provider features, Provider tokens) {
        this.features = features;
        this.tokens = tokens;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The user agent is read through getValue() when get() runs. A request built earlier keeps
        // the value that was current then.
        return (T) new AppVersionRequest(new RequestLogger(), ((FeatureFlags) features.get()).getUserAgent().getValue(), (TokensRepository) tokens.get());
    }
}

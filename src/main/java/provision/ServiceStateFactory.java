/*
 * Builds a new PushIdRegistration on each get(), with its own RequestLogger and the tokens
 * repository the provider yields at that moment.
 */
package provision;

import app.dalvenix.di.TokensRepository;
import app.logging.RequestLogger;
import appdata.AppDataModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import session.PushIdRegistration;

/**
 * Sends the push id to the server.
 */
public final class ServiceStateFactory<T> implements Factory<T> {
    private final Provider tokens;

    public ServiceStateFactory(AppDataModule module, Provider tokens) {
        this.tokens = tokens;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // If the provider yields something that isn't a TokensRepository, a ClassCastException is
        // thrown here.
        return (T) new PushIdRegistration(new RequestLogger(), (TokensRepository) tokens.get());
    }
}

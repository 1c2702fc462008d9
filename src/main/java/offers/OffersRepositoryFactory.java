package offers;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The help repository: feedback themes, files and messages.
 * For now: nothing is bound until HelpRepositoryImpl is in the app (get() gives null).
 */
public final class OffersRepositoryFactory<T> implements Factory<T> {
    private final Provider api;

    public OffersRepositoryFactory(Provider api) {
        this.api = api;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return null;
    }
}

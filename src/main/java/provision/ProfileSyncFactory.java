package provision;

import appdata.AppDataModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Signs out: drops the profile, the tokens and the search history.
 * For now: nothing is bound until LogoutUseCase is in the app (get() gives null).
 */
public final class ProfileSyncFactory<T> implements Factory<T> {
    private final Provider profile;
    private final Provider tokens;
    private final Provider searches;

    public ProfileSyncFactory(AppDataModule module, Provider profile, Provider tokens, Provider searches) {
        this.profile = profile;
        this.tokens = tokens;
        this.searches = searches;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return null;
    }
}

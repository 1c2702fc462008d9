/*
 * Produces the first-start store from the preference store provider, chosen by kind. Only kind 0
 * has a product, so this factory must be built with 0.
 */
package credentials;

import app.onboarding.FirstStartStoreImpl;
import app.preferences.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Remembers whether this is the first start.
 */
public final class CredentialsFactory<T> implements Factory<T> {
    private final Provider prefs;
    private final int kind;

    public CredentialsFactory(Provider prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Any other kind, e.g. 1, reaches the default and throws IllegalArgumentException on the
        // first get(), not at construction.
        switch (kind) {
            case 0:
                return (T) new FirstStartStoreImpl((PreferenceStore) prefs.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

/*
 * Builds, on each get(), one of three objects picked by the kind given at construction, passing
 * each the single value that source supplies.
 */
package repository;

import app.auto.PrefsReportLinkStorage;
import app.clickstream.storage.StorageStatePreferences;
import app.init.factory.SendInitRequest;
import app.preferences.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.dalvenix.data.usecase.SendInit;

/**
 * 0: the example-report link store; 1: the click-stream storage state; 2: the start task that sends the init request.
 */
public final class RepositorySwitchFactory<T> implements Factory<T> {
    /**
     * Must supply a PreferenceStore for kinds 0 and 1 and a SendInit for kind 2, or the cast in
     * get() throws ClassCastException.
     */
    private final Provider source;
    private final int kind;

    public RepositorySwitchFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 0:
                return (T) new PrefsReportLinkStorage((PreferenceStore) source.get());
            case 1:
                return (T) new StorageStatePreferences((PreferenceStore) source.get());
            case 2:
                return (T) new SendInitRequest((SendInit) source.get());
            default:
                // A kind outside 0 to 2 passes the constructor and only fails here, at every
                // get().
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

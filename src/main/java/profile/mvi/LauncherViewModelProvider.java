/*
 * Builds a new ProfileStore around the MviStore that source yields, on each get(), for kind 0
 * only.
 */
package profile.mvi;

import app.parcel2.MviStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 0: the launcher's view model over its store.
 */
public final class LauncherViewModelProvider implements Factory<ProfileStore> {
    private final Provider source;
    private final int kind;

    public LauncherViewModelProvider(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public ProfileStore get() {
        // Only kind 0 has a product. Any other kind throws on the first get(), not in the
        // constructor.
        switch (kind) {
            case 0:
                // Only the raw type is checked at runtime. If source yields a non-MviStore, a
                // ClassCastException is thrown here.
                return new ProfileStore((MviStore<?, ?, ?, ?>) source.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

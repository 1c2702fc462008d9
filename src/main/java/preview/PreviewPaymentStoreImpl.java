/*
 * Factory that switches on kind. Kind 0 builds a LauncherBootstrap from the TokensRepository that
 * source gives; any other kind throws when get() is called.
 */
package preview;

import app.dalvenix.di.TokensRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import launcher.LauncherBootstrap;

/**
 * 0: the launcher store's bootstrap, which sends the init request.
 */
public final class PreviewPaymentStoreImpl implements Factory<LauncherBootstrap> {
    private final Provider source;
    private final int kind;

    public PreviewPaymentStoreImpl(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public LauncherBootstrap get() {
        switch (kind) {
            case 0:
                return new LauncherBootstrap((TokensRepository) source.get());
            default:
                // A wrong kind is only caught here, when get() runs, not at construction. For
                // example, kind 1 throws "No product for kind 1".
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

package launcher;

import app.dalvenix.di.TokensRepository;
import dagger.internal.Factory;
import di.AppComponent;

/**
 * 1: the tokens repository of the app graph, for the launcher's init request.
 */
public final class LauncherDependencyProviderImpl implements Factory<TokensRepository> {
    private final AppComponent component;
    private final int kind;

    public LauncherDependencyProviderImpl(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public TokensRepository get() {
        switch (kind) {
            case 1:
                return (TokensRepository) component.tokensRepository();
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

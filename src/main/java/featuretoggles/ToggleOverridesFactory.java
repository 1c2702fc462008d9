/*
 * Supplies the feature overrides by handing back the toggle storage provider's value. It builds
 * nothing itself, so the instance is whatever that provider returns.
 */
package featuretoggles;

import dagger.internal.Factory;
import javax.inject.Provider;
import toggles.TogglesModule;

/**
 * The toggles that override the built-in feature defaults: the ones the server sent.
 */
public final class ToggleOverridesFactory<T> implements Factory<T> {
    private final Provider context;
    private final Provider togglesStorage;
    private final Provider buildInfo;

    public ToggleOverridesFactory(TogglesModule module, Provider context, Provider togglesStorage, Provider buildInfo) {
        this.context = context;
        this.togglesStorage = togglesStorage;
        this.buildInfo = buildInfo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The cast is unchecked, so a wrong type only surfaces where the caller uses the result.
        return (T) togglesStorage.get();
    }
}

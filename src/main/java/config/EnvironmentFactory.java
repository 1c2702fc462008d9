/*
 * Builds the feature flags on each get() from two providers, the build information and the toggle
 * storage. Both are read at call time, so every call yields a new FeatureFlags.
 */
package config;

import app.logging.BuildInfo;
import environment.EnvironmentModule;
import com.fenrozo.android.enabler.TogglesStorage;
import dagger.internal.Factory;
import features.FeatureFlags;
import javax.inject.Provider;

/**
 * The feature flags: the build's defaults, overridden by the server toggles.
 */
public final class EnvironmentFactory<T> implements Factory<T> {
    private final Provider buildInfo;
    private final Provider overrides;

    public EnvironmentFactory(EnvironmentModule module, Provider buildInfo, Provider overrides) {
        this.buildInfo = buildInfo;
        this.overrides = overrides;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // A provider holding another type fails here with ClassCastException, while the cast to T
        // is unchecked.
        return (T) new FeatureFlags((BuildInfo) buildInfo.get(), (TogglesStorage) overrides.get());
    }
}

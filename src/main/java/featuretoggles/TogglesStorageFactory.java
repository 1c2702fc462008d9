/*
 * Creates the toggle storage on each get() by passing the context and build information to
 * FeaturesEnablerModule.provideTogglesStorage.
 */
package featuretoggles;

import android.content.Context;
import app.logging.BuildInfo;
import com.fenrozo.android.enabler.di.FeaturesEnablerModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import toggles.TogglesModule;

/**
 * The server toggles, kept in preferences.
 */
public final class TogglesStorageFactory<T> implements Factory<T> {
    private final Provider context;
    private final Provider buildInfo;

    public TogglesStorageFactory(TogglesModule module, Provider context, Provider buildInfo) {
        this.context = context;
        this.buildInfo = buildInfo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Both providers are read on every call, so the storage is built from their current
        // values; a wrong type throws ClassCastException here.
        return (T) FeaturesEnablerModule.provideTogglesStorage((Context) context.get(), (BuildInfo) buildInfo.get());
    }
}

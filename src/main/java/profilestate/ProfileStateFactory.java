/*
 * Builds a new AppRater on each get(), for kind 2. It reads the profile source, the preference
 * store and the event listener from its three providers at that moment. The result is cast to the
 * caller's T unchecked.
 */
package profilestate;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The rating prompt.
 * Case 2: AppRater, over the profile, the preferences and the analytics events.
 */
public final class ProfileStateFactory<T> implements Factory<T> {
    private final Provider profileSource;
    private final Provider prefs;
    private final Provider analytics;
    private final int kind;

    public ProfileStateFactory(Provider profileSource, Provider prefs, Provider analytics, int kind) {
        this.profileSource = profileSource;
        this.prefs = prefs;
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Kind 2 is the only case; every other kind throws IllegalArgumentException on get().
        switch (kind) {
            case 2:
                // Each cast fixes which object its provider must supply; a mismatch throws
                // ClassCastException here. A wrong T shows up only where the caller uses the
                // result.
                return (T) new ru.dalvenix.apprater.AppRater((app.profile.ProfileSource) profileSource.get(),
                        (app.preferences.PreferenceStore) prefs.get(), (events.EventListener) analytics.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

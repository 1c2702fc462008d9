/*
 * Provides either the analytics storage or the logging build info from a component holder,
 * selected by kind, passing the value to Q_2.d before returning it.
 */
package dependency;

import component.Holder;

import app.logging.BuildInfo;

import analytics.AnalyticsStorage;

import root.RootComponent;

import v2.Q_2;

public final class PreferencesDependencyProvider implements w9.e_2 {

    public final Holder source;

    // Selects which dependency get() returns.
    public final int kind;

    public PreferencesDependencyProvider(Holder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        // Only 0 selects the DependencyComponent branch; every other kind casts the holder to
        // RootComponent.
        switch (kind) {
            case 0:
                AnalyticsStorage analyticsStorage = ((DependencyComponent) source).analyticsStorage();
                Q_2.d(analyticsStorage);
                return analyticsStorage;
            default:
                BuildInfo component = ((RootComponent) this.source).loggingBuildInfo();
                Q_2.d(component);
                return component;
        }
    }
}

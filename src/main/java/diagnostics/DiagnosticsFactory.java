/*
 * Supplies a new AdjustEventTracker on each get(), typed as Object. It needs no dependencies, so a
 * single shared factory is kept in InstanceHolder.
 */
package diagnostics;

import analytics.AdjustEventTracker;
import dagger.internal.Factory;

/**
 * The Adjust tracker.
 */
public final class DiagnosticsFactory implements Factory<Object> {

    public DiagnosticsFactory() {
    }

    @Override
    public Object get() {
        return new AdjustEventTracker();
    }

    public static final class InstanceHolder {
        public static final DiagnosticsFactory INSTANCE = new DiagnosticsFactory();
    }
}

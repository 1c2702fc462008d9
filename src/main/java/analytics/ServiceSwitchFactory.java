/*
 * Chooses a product by kind from a single source provider.
 */
package analytics;

import app.clickstream.storage.PeriodicTimer;
import app.logging.SchedulerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 1: the timer of the click-stream sender; 0 and 2: nothing is bound until something reads them (null).
 */
public final class ServiceSwitchFactory<T> implements Factory<T> {
    private final Provider source;
    private final int kind;

    public ServiceSwitchFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Kinds 0 and 2 return without calling source.get(). Only kind 1 reads source, as a
        // SchedulerProvider, and builds a new PeriodicTimer. Any other kind throws
        // IllegalArgumentException only when get() runs.
        switch (kind) {
            case 0:
                return (T) null;
            case 1:
                return (T) new PeriodicTimer((SchedulerProvider) source.get());
            case 2:
                return (T) null;
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

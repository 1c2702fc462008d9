/*
 * Chooses its product by kind, which is fixed when the factory is constructed.
 */
package analytics;

import analytics3.EventTracker;
import analytics3.TrackingSubscriber;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 0: the click-stream filters; 1: the Firebase bus subscriber.
 */
public final class FilterSetFactory<T> implements Factory<T> {
    private final Provider source;
    private final int kind;

    public FilterSetFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // An unknown kind is not rejected by the constructor; it throws IllegalArgumentException
        // on the first get(). Kind 2, for example, fails only when it is requested. Kind 0 never
        // calls source.get().
        switch (kind) {
            case 1:
                return (T) new TrackingSubscriber((EventTracker) source.get());
            case 0:
                return (T) null;
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

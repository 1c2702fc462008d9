package analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Nothing is bound here until the click-stream sender reads it: get() gives null.
 */
public final class EventFilterFactory<T> implements Factory<T> {
    private final Provider features;

    public EventFilterFactory(Provider features) {
        this.features = features;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) null;
    }
}

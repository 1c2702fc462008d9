package component;

import app.logging.SchedulerProvider;
import dagger.internal.Factory;

/**
 * The scheduler the click-stream timer runs on.
 */
public final class PlatformServicesFactory<T> implements Factory<T> {

    public PlatformServicesFactory() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) new SchedulerProvider();
    }
}

/*
 * Builds one of two products, chosen by kind, from a single source provider.
 */
package analytics;

import app.forceupdate.UpdateStatusListener;
import dagger.internal.Factory;
import proto.events.apps.EventOuterClass.Event;
import app.clickstream.storage.InMemoryEventStorage;
import javax.inject.Provider;
import ru.dalvenix.forceupdate.UpdateDialogAdapter;

/**
 * 0: the in-memory click-stream storage; 1: the update dialog of the force-update interceptor.
 */
public final class SourceSwitchFactory<T> implements Factory<T> {
    private final Provider source;
    /**
     * This value is passed as the constructor argument of each in-memory storage built for kind 0.
     */
    private static final int IN_MEMORY_CAPACITY = 100;

    private final int kind;

    public SourceSwitchFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 1:
                return (T) new UpdateDialogAdapter((UpdateStatusListener) source.get());
            case 0:
                // Kind 0 never calls source.get(), and each call makes a separate storage, so two
                // get() calls share no events. Kind 1 casts the source's value to
                // UpdateStatusListener.
                return (T) new InMemoryEventStorage<Event>(IN_MEMORY_CAPACITY);
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

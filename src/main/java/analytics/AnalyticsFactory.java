/*
 * Builds a ClickStreamSubscriber from the storage, flusher and timer providers. It reads them only
 * inside get(), so each call yields a new subscriber over whatever those providers return at that
 * moment.
 */
package analytics;

import app.clickstream.ClickStreamSubscriber;
import app.clickstream.storage.EventStorage;
import app.clickstream.storage.Flushable2;
import app.clickstream.storage.Timer;
import dagger.internal.Factory;
import javax.inject.Provider;
import proto.events.apps.EventOuterClass.Event;

/**
 * The click-stream subscriber of the analytics bus: keeps the events and has them sent on its timer.
 */
public final class AnalyticsFactory<T> implements Factory<T> {
    /**
     * The storage's value is cast to EventStorage<Event>; the type argument is erased, so at run
     * time only the EventStorage type itself is checked, and a storage of other events would fail
     * later, where an event is read.
     */
    private final Provider storage;
    private final Provider flusher;
    private final Provider timer;
    private final Provider config;
    private final Provider queue;
    private final Provider filters;
    private final Provider logger;
    private final Provider features;
    private final Provider buildInfo;
    private final Provider schedulers;
    private final Provider filterSet;
    private final Provider sources;

    public AnalyticsFactory(Provider storage, Provider flusher, Provider timer, Provider config, Provider queue, Provider filters, Provider logger, Provider features, Provider buildInfo, Provider schedulers, Provider filterSet, Provider sources) {
        this.storage = storage;
        this.flusher = flusher;
        this.timer = timer;
        this.config = config;
        this.queue = queue;
        this.filters = filters;
        this.logger = logger;
        this.features = features;
        this.buildInfo = buildInfo;
        this.schedulers = schedulers;
        this.filterSet = filterSet;
        this.sources = sources;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The arguments go in the order storage, flusher, timer. Each cast throws
        // ClassCastException if its provider yields another type.
        return (T) new ClickStreamSubscriber((EventStorage<Event>) storage.get(), (Flushable2) flusher.get(), (Timer) timer.get());
    }
}

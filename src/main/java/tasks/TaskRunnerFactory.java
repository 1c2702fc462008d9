/*
 * Builds a new EventBus on each get() over the subscriber set that subscribers supplies.
 */
package tasks;

import dagger.internal.Factory;
import eventbus.EventBus;
import eventbus.EventSubscriber;
import java.util.Set;
import javax.inject.Provider;
import modules.FactoryModule;

/**
 * The analytics bus with its subscribers (Adjust, Firebase, click-stream).
 */
public final class TaskRunnerFactory<T> implements Factory<T> {
    private final Provider subscribers;
    private final Provider features;

    public TaskRunnerFactory(FactoryModule module, Provider subscribers, Provider features) {
        this.subscribers = subscribers;
        this.features = features;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The cast checks only that subscribers yields a Set; its elements are not checked here.
        return (T) new EventBus((Set<EventSubscriber>) subscribers.get());
    }
}

/*
 * Takes no inputs and returns a new EventSerializer on every get().
 */
package analytics;

import app.clickstream.storage.EventSerializer;
import dagger.internal.Factory;

/**
 * Writes click-stream events to the queue file.
 */
public final class EventSerializerFactory implements Factory<Object> {

    public EventSerializerFactory() {
    }

    @Override
    public Object get() {
        return new EventSerializer();
    }

    /**
     * One shared factory, built when the JVM first loads InstanceHolder.
     */
    public static final class InstanceHolder {
        public static final EventSerializerFactory INSTANCE = new EventSerializerFactory();
    }
}

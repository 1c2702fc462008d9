package proto.events.apps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The click-stream wire types.
 */
public final class EventOuterClass {

    private EventOuterClass() {
    }

    /**
     * One click-stream event as it is queued and sent: its id, its type, when it happened and its
     * parameters as strings.
     */
    public static final class Event {
        private final int eventId;
        private final int eventType;
        private final long timestamp;
        private final Map<String, String> params;

        public Event(int eventId, int eventType, long timestamp, Map<String, String> params) {
            this.eventId = eventId;
            this.eventType = eventType;
            this.timestamp = timestamp;
            this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
        }

        public int getEventId() {
            return eventId;
        }

        public int getEventType() {
            return eventType;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public Map<String, String> getParams() {
            return params;
        }
    }
}

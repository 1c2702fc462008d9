/*
 * Sends a batched BackendRequestValue, and returns a decorated TransportEvent for a given event.
 */
package app.transport.backend;

import event.TransportEvent;

public interface TransportBackend {
    com.google.android.datatransport.runtime.backends.a_2 send(BackendRequestValue backendRequestValue);

    TransportEvent decorate(TransportEvent event);
}

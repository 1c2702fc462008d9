/*
 * Builds a transport backend from the context, name and clocks packed into a CreationContext.
 */
package app.transport.backend;

public interface BackendFactory {
    TransportBackend create(CreationContext creationContext);
}

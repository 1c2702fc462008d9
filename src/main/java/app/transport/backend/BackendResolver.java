package app.transport.backend;

/**
 * Returns the transport backend for a name. The registry implementation returns null when none can
 * be created.
 */
public interface BackendResolver {
    TransportBackend backendFor(String str);
}

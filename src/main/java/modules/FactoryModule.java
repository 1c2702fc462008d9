package modules;

/**
 * The graph module of the device id, the analytics bus and the workers. It holds no state.
 */
public final class FactoryModule {
}

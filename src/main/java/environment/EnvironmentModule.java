package environment;

/**
 * The graph module of the feature flags. It holds no state.
 */
public final class EnvironmentModule {
}

package app.di3;

/**
 * The graph module of the application: holds the app, set before any factory reads it.
 */
public final class ComponentDefaults {
    public Object app;
}

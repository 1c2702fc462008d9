package app.init.factory;

/**
 * Does nothing; fits where an action is required but no work is needed.
 */
public final class NoOpAction implements D9.a_2 {
    @Override
    public final void run() {
    }
}

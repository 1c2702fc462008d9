package app.init.factory;

/**
 * RxJava Action whose run returns at once without doing any work or touching any state.
 */
public final class NoOpAction implements io.reactivex.rxjava3.functions.Action {
    @Override
    public final void run() {
    }
}

/*
 * Builds a new AppRaterInit around the RaterCallbacks that rater supplies, each time get() is
 * called with kind 0.
 */
package startup;

import app.init.factory.AppRaterInit;
import app.rater.RaterCallbacks;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The start task that asks the rating prompt whether to show.
 */
public final class ProfileStateTaskFactory<T> implements Factory<T> {
    private final Provider rater;
    private final int kind;

    public ProfileStateTaskFactory(Provider rater, int kind) {
        this.rater = rater;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 0:
                return (T) new AppRaterInit((RaterCallbacks) rater.get());
            default:
                // Only kind 0 has a product; any other kind passes the constructor and throws here
                // on every get().
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

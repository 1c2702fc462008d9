/*
 * Returns a product chosen by the kind fixed at construction. Kind 0 gives a new NameGenerator on
 * each get().
 */
package component;

import app.di3.ComponentDefaults;
import app.logging.NameGenerator;
import dagger.internal.Factory;

/**
 * 0: names the click-stream queue files.
 */
public final class AppSourceFactory<T> implements Factory<T> {
    private final int kind;

    public AppSourceFactory(ComponentDefaults module, int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 0:
                return (T) new NameGenerator();
            default:
                // An unknown kind is accepted at construction and fails only here, on the first
                // get().
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

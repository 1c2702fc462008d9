/*
 * Gives the same string constant on every get() when built with kind 1.
 */
package tasks;

import dagger.internal.Factory;
import modules.FactoryModule;

/**
 * The Adjust app token.
 */
public final class TaskModuleFactory<T> implements Factory<T> {
    private static final String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";

    private final int kind;

    public TaskModuleFactory(FactoryModule module, int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 1:
                return (T) ADJUST_APP_TOKEN;
            default:
                // Kind 1 is the only one served; 0 or any other kind throws here on every get(),
                // not in the constructor.
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

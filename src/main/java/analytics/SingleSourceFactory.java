/*
 * Chooses a product by kind from a single source provider.
 */
package analytics;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation.AppNavigationIntentFactory;

/**
 * 0: the click-stream subscriber set element; 1: the intents that open the app.
 */
public final class SingleSourceFactory<T> implements Factory<T> {
    private final Provider source;
    private final int kind;

    public SingleSourceFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Kind 1 casts the source's value to Context and builds a new intent factory on each call.
        // Kind 0 returns without reading source, and any other kind throws
        // IllegalArgumentException.
        switch (kind) {
            case 1:
                return (T) new AppNavigationIntentFactory((Context) source.get());
            case 0:
                return (T) null;
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

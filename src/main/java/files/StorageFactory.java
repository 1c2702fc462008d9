/*
 * Switching factory that builds an AppInfoProvider from the context provider when kind is 1, a new
 * instance on each get().
 */
package files;

import android.content.Context;
import appinfo.AppInfoProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * What is installed to open links in: the browser package.
 */
public final class StorageFactory<T> implements Factory<T> {
    private final Provider context;
    private final int kind;

    public StorageFactory(Provider context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Only kind 1 has a product. Any other value, including 0, throws IllegalArgumentException
        // on get(), so the wiring must pass 1.
        switch (kind) {
            case 1:
                return (T) new AppInfoProvider((Context) context.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

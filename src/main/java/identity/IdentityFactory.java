/*
 * Builds its product anew on every get() and reads the context and device id providers only at
 * that point; kind picks the product.
 */
package identity;

import analytics3.FirebaseTracker;
import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The Firebase tracker, tagged with the device id.
 */
public final class IdentityFactory<T> implements Factory<T> {
    private final Provider context;
    private final Provider deviceId;
    private final int kind;

    public IdentityFactory(Provider context, Provider deviceId, int kind) {
        this.context = context;
        this.deviceId = deviceId;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            // Only kind 1 is handled. Any other kind, including 0, throws
            // IllegalArgumentException.
            case 1:
                return (T) new FirebaseTracker((Context) context.get(), (String) deviceId.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

/*
 * Builds one of three products, chosen by kind, from a single source provider whose type depends
 * on the kind.
 */
package analytics;

import app.init.factory.SendPushIdInit;
import dagger.internal.Factory;
import app.clickstream.storage.AppFilesDirectoryProvider;
import android.app.Application;
import javax.inject.Provider;
import session.PushIdRegistration;

/**
 * 0: the click-stream folder; 1: the Adjust bus subscriber; 2: the start task that sends the push id.
 */
public final class SimpleSourceFactory<T> implements Factory<T> {
    private final Provider source;
    private final int kind;

    public SimpleSourceFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The source is cast as follows: kind 1 to AdjustTracker, kind 2 to PushIdRegistration,
        // kind 0 to Application. A mismatched binding throws ClassCastException when get() runs,
        // and an unknown kind throws IllegalArgumentException.
        switch (kind) {
            case 1:
                return (T) new AdjustEventHandler((AdjustTracker) source.get());
            case 2:
                return (T) new SendPushIdInit((PushIdRegistration) source.get());
            case 0:
                return (T) new AppFilesDirectoryProvider((Application) source.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

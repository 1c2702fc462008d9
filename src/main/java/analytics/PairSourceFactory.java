/*
 * Builds one of three products, chosen by kind. The two providers mean different things for each
 * kind, so their values must match the types that kind casts them to.
 */
package analytics;

import app.forceupdate.UpdateStatusListener;
import app.init.factory.AppStatusCheckInit;
import app.forceupdate.ForceUpdateChecker;
import app.lifecycle.CurrentActivityProvider;
import app.logging.BuildInfo;
import dagger.internal.Factory;
import proto.events.apps.EventOuterClass.Event;
import dagger.internal.DoubleCheck;
import app.clickstream.storage.FallbackEventStorage;
import javax.inject.Provider;
import session.AppVersionRequest;

/**
 * 0: the click-stream storage; 1: the update dialog; 2: the start task that checks the app version.
 */
public final class PairSourceFactory<T> implements Factory<T> {
    /**
     * For kind 1 these are the activity provider and the build info; for kind 2, the version
     * request and the update listener.
     */
    private final Provider first;
    private final Provider second;
    private final int kind;

    public PairSourceFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 1:
                return (T) new ForceUpdateChecker((CurrentActivityProvider) first.get(), (BuildInfo) second.get());
            case 2:
                return (T) new AppStatusCheckInit((AppVersionRequest) first.get(), (UpdateStatusListener) second.get());
            case 0:
                // Kind 0 passes first as a provider, unread, and wraps second in DoubleCheck.lazy.
                // That Lazy calls second.get() at most once, on first use, and returns the cached
                // value after that.
                return (T) new FallbackEventStorage<Event>(first, DoubleCheck.lazy(second));
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

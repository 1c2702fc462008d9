/*
 * Builds one of two products, chosen by kind, from four providers. The meaning of each provider
 * depends on the kind, and each value is read and cast only inside get().
 */
package analytics;

import app.profile.ProfileStorage;
import dagger.internal.Factory;
import proto.events.apps.EventOuterClass.Event;
import app.logging.NameGenerator;
import app.clickstream.storage.VersionedSerializer;
import app.clickstream.storage.StorageStateStore;
import app.clickstream.storage.FileEventStorage;
import app.clickstream.storage.DirectoryProvider;
import javax.inject.Provider;
import ru.dalvenix.network.DalvenixRefreshApi;
import ru.dalvenix.network.data.tokens.TokenCache;
import session.TokenLogoutInteractor;

/**
 * 0: the click-stream file storage; 1: the sign-out on a failed token refresh.
 */
public final class QuadSourceFactory<T> implements Factory<T> {
    /**
     * Kind 1 reads these as profile storage, token cache, refresh API and a String, in that order.
     * Kind 0 reads them as directory provider, state store, serializer and name generator.
     */
    private final Provider first;
    private final Provider second;
    private final Provider third;
    private final Provider fourth;
    private final int kind;

    public QuadSourceFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 1:
                // If fourth yields anything other than a String, for example an Integer, the cast
                // throws ClassCastException before the interactor is built.
                return (T) new TokenLogoutInteractor((ProfileStorage) first.get(), (TokenCache) second.get(), (DalvenixRefreshApi) third.get(), (String) fourth.get());
            case 0:
                // The serializer cast to VersionedSerializer<Event> is checked only for
                // VersionedSerializer, because the type argument is erased. A new file storage is
                // built on each get().
                return (T) new FileEventStorage<Event>((DirectoryProvider) first.get(), (StorageStateStore) second.get(), (VersionedSerializer<Event>) third.get(), (NameGenerator) fourth.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

package app.dalvenix.di;

import com.fenrozo.android.enabler.TogglesStorage;

import app.inject.ProvidingFactory;
import app.inject.Supplier;
import app.onboarding.FirstStartStore;
import ru.dalvenix.network.DalvenixApi;
import ru.dalvenix.network.data.tokens.TokenCache;

/**
 * Every get() call builds a new TokensRepositoryImpl. All five suppliers resolve at call time, and
 * a wrong type fails in get with ClassCastException.
 */
public final class DalvenixServiceProvider implements ProvidingFactory {
    public final Supplier apiSupplier;

    public final Supplier stringSupplier;

    public final Supplier tokenCacheSupplier;

    public final Supplier firstStartStoreSupplier;

    public final Supplier togglesStorageSupplier;

    public DalvenixServiceProvider(Supplier apiSupplier, Supplier stringSupplier, Supplier tokenCacheSupplier, Supplier firstStartStoreSupplier, Supplier togglesStorageSupplier) {
        this.apiSupplier = apiSupplier;
        this.stringSupplier = stringSupplier;
        this.tokenCacheSupplier = tokenCacheSupplier;
        this.firstStartStoreSupplier = firstStartStoreSupplier;
        this.togglesStorageSupplier = togglesStorageSupplier;
    }

    @Override
    public final Object get() {
        return new TokensRepositoryImpl((DalvenixApi) this.apiSupplier.get(), (String) this.stringSupplier.get(), (TokenCache) this.tokenCacheSupplier.get(), (FirstStartStore) this.firstStartStoreSupplier.get(), (TogglesStorage) this.togglesStorageSupplier.get());
    }
}

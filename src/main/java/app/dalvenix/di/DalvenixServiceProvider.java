/*
 * Dagger factory that builds a new TokensRepositoryImpl on each get() from five providers. Each
 * provider's value is cast to the type the constructor expects.
 */
package app.dalvenix.di;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.fenrozo.android.enabler.TogglesStorage;

import app.onboarding.FirstStartStore;
import ru.dalvenix.network.DalvenixApi;
import ru.dalvenix.network.data.tokens.TokenCache;

public final class DalvenixServiceProvider implements Factory<Object> {
    public final Provider apiSupplier;

    public final Provider stringSupplier;

    public final Provider tokenCacheSupplier;

    public final Provider firstStartStoreSupplier;

    public final Provider togglesStorageSupplier;

    public DalvenixServiceProvider(Provider apiSupplier, Provider stringSupplier, Provider tokenCacheSupplier, Provider firstStartStoreSupplier, Provider togglesStorageSupplier) {
        this.apiSupplier = apiSupplier;
        this.stringSupplier = stringSupplier;
        this.tokenCacheSupplier = tokenCacheSupplier;
        this.firstStartStoreSupplier = firstStartStoreSupplier;
        this.togglesStorageSupplier = togglesStorageSupplier;
    }

    @Override
    public final Object get() {
        // All five providers are resolved anew on every call, in constructor parameter order; a
        // provider yielding another type fails here with ClassCastException.
        return new TokensRepositoryImpl((DalvenixApi) this.apiSupplier.get(), (String) this.stringSupplier.get(), (TokenCache) this.tokenCacheSupplier.get(), (FirstStartStore) this.firstStartStoreSupplier.get(), (TogglesStorage) this.togglesStorageSupplier.get());
    }
}

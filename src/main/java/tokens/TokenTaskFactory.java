/*
 * Dagger factory whose get() builds a new TokenCacheInit around the TokenCache from the provider
 * when kind is 1, cast unchecked to T. Any other kind throws IllegalArgumentException, so the kind
 * fixed at construction decides every call.
 */
package tokens;

import app.init.factory.TokenCacheInit;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.dalvenix.network.data.tokens.TokenCache;

/**
 * The start task that saves the device fingerprint in the token cache.
 */
public final class TokenTaskFactory<T> implements Factory<T> {
    private final Provider tokenCache;
    private final int kind;

    public TokenTaskFactory(Provider tokenCache, int kind) {
        this.tokenCache = tokenCache;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 1:
                return (T) new TokenCacheInit((TokenCache) tokenCache.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}

/*
 * A Callable that, on each call, returns the token the owning repository's token cache holds at
 * that moment.
 */
package app.dalvenix.di;

import java.util.concurrent.Callable;

public final class TokenProvider implements Callable {
    public final TokensRepositoryImpl owner;

    public TokenProvider(TokensRepositoryImpl tokensRepositoryImpl) {
        this.owner = tokensRepositoryImpl;
    }

    @Override
    public final Object call() {
        TokensRepositoryImpl tokensRepositoryImpl = this.owner;
        return tokensRepositoryImpl.tokenCache.getToken();
    }
}

/*
 * Each time this action runs, it empties the token cache of the TokensRepositoryImpl it was built
 * with.
 */
package app.dalvenix.di;

public final class CacheClearTask implements functions.Action {
    public final TokensRepositoryImpl owner;

    public CacheClearTask(TokensRepositoryImpl tokensRepositoryImpl) {
        this.owner = tokensRepositoryImpl;
    }

    @Override
    public final void run() {
        TokensRepositoryImpl tokensRepositoryImpl = this.owner;
        tokensRepositoryImpl.tokenCache.clear();
    }
}

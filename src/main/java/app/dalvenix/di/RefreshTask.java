/*
 * Reloads the owning repository's first-start tracker when run, reading that field at run time
 * rather than at construction.
 */
package app.dalvenix.di;

public final class RefreshTask implements functions.Action {
    public final TokensRepositoryImpl owner;

    public RefreshTask(TokensRepositoryImpl tokensRepositoryImpl) {
        this.owner = tokensRepositoryImpl;
    }

    @Override
    public final void run() {
        TokensRepositoryImpl tokensRepositoryImpl = this.owner;
        tokensRepositoryImpl.firstStartTracker.reload();
    }
}

/*
 * Whenever this action runs, it reads firstStartTracker from the owning repository and tells it to
 * reload.
 */
package app.dalvenix.di;

public final class ReloadTask implements functions.Action {
    public final TokensRepositoryImpl owner;

    public ReloadTask(TokensRepositoryImpl tokensRepositoryImpl) {
        this.owner = tokensRepositoryImpl;
    }

    @Override
    public final void run() {
        TokensRepositoryImpl tokensRepositoryImpl = this.owner;
        tokensRepositoryImpl.firstStartTracker.reload();
    }
}

/*
 * Saves one Tokens object into the owning repository's token cache, the access token first and
 * then the refresh token.
 */
package app.dalvenix.di;

import ru.dalvenix.network.data.tokens.TokenCache;
import ru.dalvenix.network.data.tokens.Tokens;

public final class TokenSaveTask implements functions.Action {
    public final TokensRepositoryImpl owner;
    public final Tokens tokens;

    public TokenSaveTask(TokensRepositoryImpl tokensRepositoryImpl, Tokens tokens) {
        this.owner = tokensRepositoryImpl;
        this.tokens = tokens;
    }

    @Override
    public final void run() {
        TokensRepositoryImpl tokensRepositoryImpl = this.owner;
        Tokens tokens = this.tokens;
        String accessToken = tokens.getAccessToken();
        TokenCache tokenCache = tokensRepositoryImpl.tokenCache;
        // Both values come from the Tokens captured at construction. If saveToken throws, the
        // refresh token is not saved.
        tokenCache.saveToken(accessToken);
        tokenCache.saveRefreshToken(tokens.getRefreshToken());
    }
}

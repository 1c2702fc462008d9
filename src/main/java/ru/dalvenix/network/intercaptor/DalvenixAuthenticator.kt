/*
 * Recovers from 401 responses by refreshing the access token and retrying the request with a new
 * bearer header. OkHttp passes each failed response to authenticate, which takes the token that
 * request used and calls the synchronized refresh. Under that lock the token is compared with the
 * cache, so only the first of several requests that failed with the same token calls the refresh
 * endpoint, and the rest are retried with the token it stored. A failed refresh triggers logout,
 * and returning null makes OkHttp hand the 401 to the caller.
 */
package ru.dalvenix.network.intercaptor

import app.logging.LogFacade
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import ru.dalvenix.network.DalvenixRefreshApi
import ru.dalvenix.network.data.tokens.TokenCache

private const val HEADER_AUTHORIZATION = "Authorization"

/**
 * Считаем, что авторизация лежит в хедере с ключем [HEADER_AUTHORIZATION]
 * */
class DalvenixAuthenticator(
    private val tokenCache: TokenCache,
    private val refreshApi: DalvenixRefreshApi,
    private val logoutAdapter: LogoutInteractor,
) : Authenticator {

    /**
     * OkHttp calls this after a 401; the token the failed request carried is compared under the
     * lock with the stored one, so refresh can tell whether another request already replaced it.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Strips the bearer prefix, so "Bearer abc" yields "abc" to compare with the raw cached
        // token; without the header the cached token is used, though refresh then returns null.
        val currentToken = response.request.header(HEADER_AUTHORIZATION)?.removePrefix(HeaderInterceptor.AUTH_VALUE) ?: tokenCache.token
        return refresh(currentToken, tokenCache.refreshToken, response)
    }

    @Synchronized
    private fun refresh(
        currentToken: String,
        refreshToken: String,
        response: Response,
    ): Request? {
        val latestToken = tokenCache.token
        var headerAuthorization = response.request.header(HEADER_AUTHORIZATION)
        if (headerAuthorization == null) {
            LogFacade.logDefault("Empty Auth data in header!", null)
            return null
        } else {
            // Если токен не обновился другим запросом, запрашиваем новый
            return if (currentToken == latestToken) {
                // execute is synchronous and runs while holding the lock, so other 401s wait until
                // the new tokens are saved.
                val refreshCall = refreshApi.refresh(refreshToken = refreshToken)
                val refreshResponse = refreshCall.execute()
                if (refreshResponse.raw().isSuccessful) {
                    val tokenResponse = refreshResponse.body()?.tokens
                    // If either token is missing, null is returned before anything is saved, so
                    // both cached tokens stay unchanged.
                    val newAccessToken = tokenResponse?.accessToken ?: return null
                    val newRefreshToken = refreshResponse.body()?.tokens?.refreshToken ?: return null
                    tokenCache.saveToken(newAccessToken)
                    tokenCache.saveRefreshToken(newRefreshToken)

                    // Removing before adding keeps a single Authorization value, so the stale
                    // token is not sent alongside the new one.
                    return response.request
                        .newBuilder()
                        .removeHeader(HEADER_AUTHORIZATION)
                        .addHeader(HEADER_AUTHORIZATION, "${HeaderInterceptor.AUTH_VALUE}$newAccessToken")
                        .build()
                } else {
                    LogFacade.logInfo("Failed request to refresh token! Code: ${refreshResponse.raw().code}")
                    logoutAdapter.logout()
                    null
                }
            } else {
                // Another request refreshed while this one waited on the lock, so it is retried
                // with the stored token without a second refresh call.
                response.request
                    .newBuilder()
                    .removeHeader(HEADER_AUTHORIZATION)
                    .addHeader(HEADER_AUTHORIZATION, "${HeaderInterceptor.AUTH_VALUE}$latestToken")
                    .build()
            }
        }
    }
}

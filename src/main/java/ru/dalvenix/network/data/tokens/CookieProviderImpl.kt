package ru.dalvenix.network.data.tokens

import features.FeatureFlags
import kotlin.Pair

/**
 * Формирует набор куков для авторизации в WebView: refresh-cookie для /user/refresh-session
 * и access-cookie. Без refresh-токена список пуст.
 */
class CookieProviderImpl(
    private val tokenCache: TokenCache,
    private val features: FeatureFlags
) : CookieProvider {

    override val webViewAuthCookies: List<Pair<String, String>>
        get() {
            val refreshToken = tokenCache.refreshToken
            // With no refresh token no cookie is returned, not even the fixed access cookie.
            if (refreshToken.isEmpty()) {
                return emptyList()
            }

            // Both cookies are for the API's own host, so they follow the API address setting.
            return listOf(
                Pair(
                    features.baseUrl(),
                    getRefreshCookie(refreshToken, features.cookieDomain())
                ),
                Pair(
                    features.baseUrl(),
                    DALVENIX_AUTH_COOKIE.format(features.cookieDomain())
                )
            )
        }

    /**
     * The domain comes from feature flags, like the access cookie's.
     */
    private fun getRefreshCookie(refreshToken: String, domain: String): String {
        // Max-Age 2592000 seconds is 30 days (2592000 / 86400). The path limits this cookie to the
        // refresh-session endpoint. Browsers accept samesite=none only together with secure.
        return "auth_refresh_token=$refreshToken; " +
                "Max-Age=2592000; " +
                "path=/user/refresh-session; " +
                "domain=$domain; " +
                "secure; " +
                "samesite=none"
    }

    companion object {
        private const val DALVENIX_AUTH_COOKIE =
            "auth_access_token=cross_mobile_auth; " +
                    "Max-Age=2592000; " +
                    "path=/; " +
                    "domain=%s; " +
                    "secure; " +
                    "samesite=none"
    }
}

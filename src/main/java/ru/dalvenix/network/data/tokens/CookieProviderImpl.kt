package ru.dalvenix.network.data.tokens

import featureflags.FeatureFlags
import W9.f_2

/**
 * Формирует набор куков для авторизации в WebView: refresh-cookie для /user/refresh-session
 * и access-cookie. Без refresh-токена список пуст.
 */
class CookieProviderImpl(
    private val tokenCache: TokenCache,
    private val features: FeatureFlags
) : CookieProvider {

    override val webViewAuthCookies: List<f_2<String, String>>
        get() {
            val refreshToken = tokenCache.refreshToken
            // With no refresh token no cookie is returned, not even the fixed access cookie.
            if (refreshToken.isEmpty()) {
                return emptyList()
            }

            return listOf(
                f_2(
                    DALVENIX_COOKIE_PATH,
                    getRefreshCookie(refreshToken, features.cookieDomain())
                ),
                f_2(
                    DALVENIX_COOKIE_PATH,
                    DALVENIX_AUTH_COOKIE
                )
            )
        }

    /**
     * The domain comes from feature flags, so it can differ from the access cookie's fixed domain.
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
        private const val DALVENIX_COOKIE_PATH = "https://service.example"
        private const val DALVENIX_AUTH_COOKIE =
            "auth_access_token=cross_mobile_auth; " +
                    "Max-Age=2592000; " +
                    "path=/; " +
                    "domain=.service.example; " +
                    "secure; " +
                    "samesite=none"
    }
}

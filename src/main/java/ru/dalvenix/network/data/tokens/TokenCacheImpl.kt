/*
 * Keeps tokens, push id and fingerprint in a PreferenceStore under fixed string keys. Each getter
 * reads its key with an empty string argument and casts the result to String.
 */
package ru.dalvenix.network.data.tokens

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import app.preferences.PreferenceStore

class TokenCacheImpl @Inject constructor(
    private val prefs: PreferenceStore
) : TokenCache {
    override val token: String
        get() = prefs.getValue("", TOKEN_KEY) as String

    /**
     * CookieProviderImpl returns no cookies when this reads as an empty string.
     */
    override val refreshToken: String
        get() = prefs.getValue("", REFRESH_TOKEN_KEY) as String

    override val pushId: String
        get() = prefs.getValue("", PUSH_ID) as String

    override val fingerprint: String
        get() = prefs.getValue("", FINGERPRINT) as String

    override fun saveToken(token: String) {
        prefs.putValue(token, TOKEN_KEY)
    }

    override fun saveRefreshToken(refreshToken: String) {
        prefs.putValue(refreshToken, REFRESH_TOKEN_KEY)
    }

    /**
     * Removes only the two tokens, so the push id and fingerprint stay stored after clear.
     */
    override fun clear() {
        prefs.removeValue(TOKEN_KEY)
        prefs.removeValue(REFRESH_TOKEN_KEY)
    }

    override fun saveFingerprint(fingerprint: String) {
        prefs.putValue(fingerprint, FINGERPRINT)
    }

    /**
     * Unlike the other setters, the write runs only when the returned Completable is subscribed.
     */
    override fun savePushId(pushId: String): Completable = Completable.fromAction {
        prefs.putValue(pushId, PUSH_ID)
    }

    /**
     * Renaming a key would leave values already stored under the old name unread.
     */
    companion object {
        private const val TOKEN_KEY = "TOKEN"
        private const val REFRESH_TOKEN_KEY = "REFRESH_TOKEN"
        private const val PUSH_ID = "PUSH_ID"
        private const val FINGERPRINT = "FINGERPRINT"
    }
}

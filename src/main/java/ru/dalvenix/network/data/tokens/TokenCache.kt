/*
 * Reads and stores auth tokens, push id and fingerprint; savePushId alone returns a Completable
 * for the caller to run.
 */
package ru.dalvenix.network.data.tokens

import io.reactivex.rxjava3.core.Completable

interface TokenCache {
    val token: String
    val refreshToken: String
    val pushId: String
    val fingerprint: String

    fun saveToken(token: String)

    fun saveRefreshToken(refreshToken: String)

    fun clear()

    fun saveFingerprint(fingerprint: String)

    fun savePushId(pushId: String): Completable
}

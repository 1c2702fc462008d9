/*
 * Reduced form of HeaderInterceptor: it copies the request's headers and appends the fingerprint
 * and device id when non-empty, with no authorization, user agent or route header.
 */
package ru.dalvenix.network.intercaptor

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import ru.dalvenix.network.data.tokens.TokenCache

class InHouseHeaderInterceptor(
    private val tokenCache: TokenCache,
    private val deviceId: String,
) : Interceptor {

    companion object {
        const val X_DEVICE_ID = "X-DeviceId"
        const val FINGERPRINT = "F"

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val builder = Headers.Builder()
        // As in HeaderInterceptor, only the last value of each repeated header name is copied.
        for (key in chain.request().headers.names()) {
            chain.request().headers[key]?.let { value -> builder.add(key, value) }
        }
        tokenCache.fingerprint.takeIf { it.isNotEmpty() }?.let { builder.add(FINGERPRINT, it) }
        deviceId.takeIf { it.isNotEmpty() }?.let { builder.add(X_DEVICE_ID, it) }
        val finalRequest = requestBuilder
            .headers(builder.build())
            .build()
        return chain.proceed(finalRequest)
    }
}

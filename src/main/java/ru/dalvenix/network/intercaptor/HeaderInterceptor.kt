/*
 * Adds auth, client identity and routing headers to each outgoing request before it proceeds down
 * the chain. It copies the existing headers into a fresh builder, appends each optional header
 * only when its value is non-empty, and replaces the request's headers with the result.
 */
package ru.dalvenix.network.intercaptor

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import ru.dalvenix.network.data.tokens.TokenCache

class HeaderInterceptor(
    private val tokenCache: TokenCache,
    private val userAgent: String,
    private val xRoute: String,
    private val isDebug: Boolean,
    private val deviceId: String
) : Interceptor {

    companion object {
        const val USER_AGENT = "User-Agent"
        const val AUTH_KEY = "Authorization"
        const val AUTH_VALUE = "Bearer "
        const val X_ROUTE = "X-Route"
        const val X_DEVICE_ID = "X-DeviceId"
        const val FINGERPRINT = "F"

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val builder = Headers.Builder()
        // names() holds each name once and headers[key] gives only its last value, so a repeated
        // header keeps just that value.
        for (key in chain.request().headers.names()) {
            chain.request().headers[key]?.let { value -> builder.add(key, value) }
        }
        tokenCache.token?.takeIf { it.isNotEmpty() }?.let { builder.add(AUTH_KEY, "$AUTH_VALUE$it") }
        // set replaces any User-Agent already present, unlike the add calls used for the other
        // headers.
        builder[USER_AGENT] = userAgent
        tokenCache.fingerprint?.takeIf { it.isNotEmpty() }?.let { builder.add(FINGERPRINT, it) }
        // X-Route is sent only when isDebug is true.
        xRoute.takeIf { it.isNotEmpty() }?.takeIf { isDebug }?.let { builder.add(X_ROUTE, it) }
        deviceId.takeIf { it.isNotEmpty() }?.let { builder.add(X_DEVICE_ID, it) }
        val finalRequest = requestBuilder
            .headers(builder.build())
            .build()
        return chain.proceed(finalRequest)
    }
}

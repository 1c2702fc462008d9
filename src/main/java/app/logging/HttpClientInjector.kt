/*
 * Contract for code that applies its own settings to a supplied OkHttpClient.Builder.
 */
package app.logging

import okhttp3.OkHttpClient

interface HttpClientInjector {
    fun inject(okHttpClientBuilder: OkHttpClient.Builder)
}

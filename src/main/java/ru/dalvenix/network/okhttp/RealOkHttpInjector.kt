/*
 * Implements the HttpClientInjector hook for an OkHttp client builder; inject adds nothing to the
 * builder.
 */
package ru.dalvenix.network.okhttp

import app.logging.HttpClientInjector
import okhttp3.OkHttpClient

class RealOkHttpInjector : HttpClientInjector {

    override fun inject(builder: OkHttpClient.Builder) {

    }
}

/*
 * Re-sends a request that throws an IOException, or whose response has an allowed status code on a
 * URL containing an allowed path, up to retries attempts with a fixed delay between them. A null
 * response, meaning no attempt yet or a thrown attempt, always permits another try. Once attempts
 * run out, the last response is returned as is, or the last IOException is thrown.
 */
package ru.dalvenix.network.intercaptor

import app.logging.LogFacade
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(
    private val loggingValue: String,
    private val retries: Int = 5,
    private val allowedPaths: List<String> = emptyList(),
    private val allowedCodes: List<Int> = listOf(500, 502, 503, 504),
    private val delay: Long = TimeUnit.SECONDS.toMillis(1),
) : Interceptor {

    init {
        // With retries = 0 the loop would make no attempt and throw the placeholder IOException.
        if (retries < 1) {
            throw IllegalArgumentException("Value less than 1 is useless")
        }
    }

    private fun isRetryAllowed(response: Response?): Boolean {
        val url = response?.request?.url?.toString() ?: return true
        if (!allowedCodes.contains(response.code)) {
            return false
        }
        for (path in allowedPaths) {
            if (url.contains(path)) {
                return true
            }
        }
        return false
    }

    private fun prepareForRetry(response: Response?) {
        response?.run {
            // Closes the previous response so its body is released before the next proceed; a
            // non-retryable response never gets here because the loop has already ended.
            if (isRetryAllowed(response)) {
                response.close()
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var ex: IOException =
            IOException("Failed to execute request for unknown reason")
        var response: Response? = null
        var tryCount = 0
        // With retries = 3 and a 503 on an allowed path every time, three requests and two
        // one-second waits occur, and the third 503 is returned.
        while (isRetryAllowed(response) && tryCount < retries) {
            tryCount++
            if (tryCount > 1) {
                // Waits only between attempts, never after the last one.
                TimeUnit.MILLISECONDS.sleep(delay)
                LogFacade.logInfo("Retry from $loggingValue, Try: $tryCount, execute $request")
            }
            try {
                prepareForRetry(response)
                response = chain.proceed(request)
                if (tryCount > 1) {
                    LogFacade.logInfo(
                        "Retry from $loggingValue, Try: $tryCount, response $response"
                    )
                }
            } catch (e: IOException) {
                LogFacade.logDefault(
                    "Retry from $loggingValue, Try: $tryCount, error: $${e.message}",
                    caught = e
                )
                ex = e
                response = null
            }
        }
        // The last attempt failed with an IOException, so it is rethrown.
        if (response == null) {
            throw ex
        }
        return response
    }
}

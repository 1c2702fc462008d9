/*
 * Runs a request in a loop, waits the requested delay after each success that is not final, and
 * returns the first response marked to stop.
 */
package ru.dalvenix.network.utils.polling

import kotlinx.coroutines.delay
import ru.dalvenix.network.data.TypedResult

suspend fun <T> delayPolling(
    requestWithStatus: suspend (attempts: Long) -> DelayPollingResult<T>
) : TypedResult<T> {
    // This local counter goes to each request and is separate from the interactor's own count.
    var attempts = 0L

    while (true) {
        val requestStatus = requestWithStatus(attempts)

        val isStopPolling = when (requestStatus.response) {
            is TypedResult.Success -> if (requestStatus.isStop) {
                true
            } else {
                delay(requestStatus.delay)
                false
            }
            is TypedResult.Error -> {
                // An error whose isStop is false is sent again at once, with no delay.
                requestStatus.isStop
            }
        }

        attempts++

        if (isStopPolling) {
            return requestStatus.response
        }
    }
}

/*
 * Pairs a response with the stop decision and the wait in milliseconds before the next request.
 */
package ru.dalvenix.network.utils.polling

import ru.dalvenix.network.data.TypedResult

data class DelayPollingResult<T>(
    val response: TypedResult<T>,
    val isStop: Boolean,
    val delay: Long = 0
)

/*
 * Repeats a status request through delayPolling until the returned data reports a terminal status
 * or the request fails, counting attempts in instance state. Subclasses can change pollingInterval
 * and supply the request.
 */
package ru.dalvenix.network.utils.polling

import ru.dalvenix.network.data.TypedResult

/**
 * Открытый класс, так как используется цепочка наследования BaseDalvenixStatusPollingInteractorImpl <- PaymentStatusPollingInteractor
 */
open class BaseDalvenixStatusPollingInteractorImpl : BaseDalvenixStatusPollingInteractor {

    /**
     * Kept per instance and never reset, so repeated checkStatus calls keep counting from earlier
     * runs.
     */
    private var attempts: Long = 0

    open val pollingInterval: Long = DEFAULT_DELAY_FOR_POLLING

    open suspend fun <T : ProcessStatusOwner> checkStatus(
        resultApi: suspend (attempts: Long) -> TypedResult<T>
    ): TypedResult<T> {
        return delayPolling {
            // Passes this instance's running count, for example 0 on the first request and 2 on
            // the third.
            val result = resultApi(attempts)

            // A success keeps polling every pollingInterval until isTerminalStatus returns true;
            // an error stops polling at once.
            val delayPollingResult = when (result) {
                is TypedResult.Success -> DelayPollingResult(
                    response = result,
                    isStop = result.data.isTerminalStatus(),
                    delay = pollingInterval
                )
                is TypedResult.Error -> DelayPollingResult(
                    response = result,
                    isStop = true
                )
            }

            attempts++

            delayPollingResult
        }
    }

    override val pollingAttempts: Long
        get() = attempts
}

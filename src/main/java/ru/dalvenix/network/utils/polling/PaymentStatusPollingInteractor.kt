/*
 * Polls the payment status for a preview through the inherited checkStatus, after an optional
 * first delay, and keeps the idling resource busy the whole time.
 */
package ru.dalvenix.network.utils.polling

import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.order.PaymentStatusResponse
import ru.dalvenix.network.utils.test.PollingIdlingResourceHelper

class PaymentStatusPollingInteractor @Inject constructor(
    private val api: DalvenixApi,
    private val idlingResourceHelper: PollingIdlingResourceHelper
) : BaseDalvenixStatusPollingInteractorImpl() {

    @Suppress("MagicNumber")
    suspend fun checkPaymentStatus(
        previewId: Long,
        initDelay: Long = 0
    ): TypedResult<PaymentStatusResponse> {
        // The finally block decrements on every exit, including errors and cancellation, so this
        // increment always has a matching decrement.
        idlingResourceHelper.increment()
        try {
            delay(initDelay)

            // The attempt count is ignored, and each request sends the same preview id as a
            // string.
            return checkStatus { api.getPaymentStatus(previewId.toString()) }
        } finally {
            idlingResourceHelper.decrement()
        }
    }
}

/*
 * Turns the filtered push stream into payment results: each element is read as a map whose
 * Router.PUSH_RECEIVED_DATA_KEY entry is a Payment, and that payment's status picks Completed or
 * Failed for its previewId.
 */
package app.waiting

import app.navigation.Router
import app.waiting.model.PaymentResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.common.push.Payment
import ru.dalvenix.common.push.PaymentStatus

internal class PaymentPushResultFlow(
    private val helper: PaymentPushFilterFlow
) : Flow<PaymentResult> {

    override suspend fun collect(collector: FlowCollector<PaymentResult>) {
        helper.collect(Collector(collector))
    }

    private class Collector<T>(
        private val collector: FlowCollector<PaymentResult>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // An element that is not a Map throws ClassCastException here, which fails the
            // collecting coroutine.
            value as Map<*, *>

            val payment = value.get(Router.PUSH_RECEIVED_DATA_KEY) as Payment

            val result = if (payment.paymentStatus == PaymentStatus.COMPLETE.value) {
                PaymentResult.Completed(payment.previewId)
            } else {
                PaymentResult.Failed(payment.previewId)
            }

            collector.emit(result)
        }
    }
}

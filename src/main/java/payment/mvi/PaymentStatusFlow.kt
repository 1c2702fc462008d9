/*
 * Filters router result maps down to those for the bootstrap's payment and forwards matches
 * unchanged to the downstream collector.
 */
package payment.mvi

import app.navigation.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.common.push.Payment

class PaymentStatusFlow(
    private val upstream: Flow<Map<String, Any?>>,
    private val bootstrap: PaymentBootstrap,
) : Flow<Map<String, Any?>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Any?>>) {
        upstream.collect(PaymentStatusFilterCollector(collector, bootstrap))
    }

    private class PaymentStatusFilterCollector<T : Map<String, Any?>>(
        private val downstream: FlowCollector<T>,
        private val bootstrap: PaymentBootstrap,
    ) : FlowCollector<T> {

        /**
         * A value passes if the push Payment's previewId or the Long under the payment key equals
         * paymentId; a missing or wrongly typed entry gives null and fails its test, so a map
         * holding only an Int id is dropped.
         */
        override suspend fun emit(value: T) {
            // Only results for this payment, received from a push or as a plain payment id
            if ((value[Router.PUSH_RECEIVED_DATA_KEY] as? Payment)?.previewId != bootstrap.paymentId &&
                (value[Router.PAYMENT_RECEIVED_DATA_KEY] as? Long) != bootstrap.paymentId
            ) return
            downstream.emit(value)
        }
    }
}

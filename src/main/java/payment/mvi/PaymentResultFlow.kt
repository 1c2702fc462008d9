/*
 * Maps every filtered router result to PaymentResultReceived and discards the map contents, by
 * wrapping the downstream collector.
 */
package payment.mvi

import app.payment3.ResultEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentResultFlow(
    private val statusFlow: PaymentStatusFlow,
) : Flow<ResultEvent.PaymentResultReceived> {

    override suspend fun collect(collector: FlowCollector<ResultEvent.PaymentResultReceived>) {
        statusFlow.collect(PaymentResultMapCollector(collector))
    }

    private class PaymentResultMapCollector<T : Map<String, Any?>>(
        private val downstream: FlowCollector<ResultEvent.PaymentResultReceived>,
    ) : FlowCollector<T> {

        /**
         * Each upstream value, whatever keys it holds, yields exactly one event.
         */
        override suspend fun emit(value: T) {
            downstream.emit(ResultEvent.PaymentResultReceived)
        }
    }
}

/*
 * Produces one payment-result event from whichever comes first: a router result for this payment
 * or the end of status polling. Router results pass through PaymentStatusFlow, which filters on
 * paymentId, and then through PaymentResultFlow, which maps them to the event.
 */
package payment.mvi

import app.payment.CardPaymentParams
import app.parcel2.MviBootstrap
import app.navigation.Router
import app.payment3.ResultEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor

class PaymentBootstrap @Inject constructor(
    private val router: Router,
    paymentByCardDetails: CardPaymentParams,
    private val paymentStatusPollingInteractor: PaymentStatusPollingInteractor,
) : MviBootstrap<ResultEvent> {

    val paymentId = paymentByCardDetails.paymentDetails.paymentId

    override fun produce(): Flow<ResultEvent> {
        return flow {
            val upstream = router.observeResults()
            val statusFlow = PaymentStatusFlow(upstream, this@PaymentBootstrap)
            val resultFlow = PaymentResultFlow(statusFlow)

            // first() stops collecting after the first emission, which cancels the other branch,
            // so polling stops once a router result arrives and the reverse.
            val result = merge(
                resultFlow,
                flow {
                    paymentStatusPollingInteractor.checkPaymentStatus(paymentId, 5000L)
                    emit(ResultEvent.PaymentResultReceived)
                }
            ).first()

            emit(result)
        }
    }

    /**
     * Nothing happens here; all work starts when produce's flow is collected.
     */
    override fun start() {}
}

/*
 * Turns screen actions into navigation inside a cold flow, so nothing runs until the flow is
 * collected. Success and fail URLs both open the same waiting report route built from the payment
 * id and report params, while closing calls router.perform with an empty block. A failure in any
 * branch is tracked, logged and replaced by a toast result, so the flow completes normally.
 */
package payment.mvi

import app.payment.CardPaymentParams
import app.logging.LogFacade
import app.parcel2.MviProcessor
import app.navigation.Router
import app.payment.PaymentState
import app.payment3.ResultEvent
import app.payment3.ViewEvent
import app.report.navigation.ReportRouteBuilder
import app.text.MessageText
import app.errors.ErrorTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dalvenix.payment.R

class PaymentActor @Inject constructor(
    private val router: Router,
    private val paymentByCardDetails: CardPaymentParams,
    private val waitingReportRouteFactory: ReportRouteBuilder,
    private val errorTracker: ErrorTracker,
) : MviProcessor<ViewEvent, PaymentState, ResultEvent> {

    private val paymentDetails = paymentByCardDetails.paymentDetails

    override fun process(action: ViewEvent, previousState: PaymentState): Flow<ResultEvent> {
        return flow<ResultEvent> {
            when (action) {
                is ViewEvent.CloseScreen -> router.perform { }
                is ViewEvent.OnReceiveSuccessUrl -> router.navigate(waitingReportRouteFactory.buildRoute(paymentDetails.paymentId, analyticsData = paymentByCardDetails.reportParams))
                is ViewEvent.OnReceiveFailUrl -> router.navigate(waitingReportRouteFactory.buildRoute(paymentDetails.paymentId, analyticsData = paymentByCardDetails.reportParams))
            }
        }.catch { error ->
            errorTracker.track(this@PaymentActor::class.java.simpleName, error)
            LogFacade.logException(error)
            // Emitting from catch is the only way this flow yields a result, because successful
            // actions emit nothing.
            emit(ResultEvent.ShowToast(MessageText(R.string.common_toast_try_later)))
        }
    }
}

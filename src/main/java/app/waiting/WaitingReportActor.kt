/*
 * Handles screen actions for the waiting screen: a close, or a click in the payment-failed state,
 * runs a router command, while a click after an API error retries the matching wait. A retry first
 * emits a waiting effect, then hands this flow's collector to the helper so its results arrive on
 * the same effect stream. Any exception is tracked, logged and replaced by a toast error effect.
 */
package app.waiting

import app.logging.LogFacade
import app.parcel2.MviProcessor
import app.payment.state.PaymentEffect
import app.payment.state.PaymentState
import app.payment.state.ScreenAction
import app.waiting.model.WaitingDetails
import app.errors.ErrorTracker
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.navigation.Router
import app.text.MessageText
import ru.dalvenix.R

class WaitingReportActor @Inject constructor(
    private val router: Router,
    private val waitingDetails: WaitingDetails,
    private val waitingReportProducersHelper: WaitingReportProducersHelper,
    private val errorTracker: ErrorTracker
) : MviProcessor<ScreenAction, PaymentState, PaymentEffect> {

    override fun process(
        action: ScreenAction,
        previousState: PaymentState
    ) = flow<PaymentEffect> {
        when (action) {
            is ScreenAction.OnButtonClick -> {
                // Clicks in any state other than these three do nothing.
                when (previousState) {
                    is PaymentState.PaymentIsFailed -> router.execute {}
                    is PaymentState.WaitingPaymentApiError -> {
                        // Emitted before the wait so the waiting view is shown while the retry
                        // runs.
                        emit(PaymentEffect.ShowPaymentWaiting)
                        waitingReportProducersHelper.waitPayment(waitingDetails.previewId, this)
                    }
                    is PaymentState.WaitingReportApiError -> {
                        emit(PaymentEffect.ShowReportWaiting)
                        waitingReportProducersHelper.waitReportGeneration(waitingDetails.previewId, this)
                    }
                    else -> {}
                }
            }
            is ScreenAction.CloseScreen -> router.execute {}
            else -> {}
        }
    }.catch {
        // catch only sees exceptions from the flow builder above it, and the error is tagged with
        // this class's simple name.
        errorTracker.trackError(this@WaitingReportActor::class.java.simpleName, it)
        LogFacade.logException(it)
        // string resource id of the error message
        emit(PaymentEffect.ShowToastError(message = MessageText(R.string.error_common_problem, listOf<Serializable>())))
    }
}

/*
 * Supplies the effects that start the waiting screen: isReport chooses between waiting for report
 * generation and waiting for payment. Errors are tracked, logged and turned into a toast effect.
 */
package app.waiting

import app.logging.LogFacade
import app.parcel2.MviBootstrap
import app.payment.state.PaymentEffect
import app.waiting.model.WaitingDetails
import app.errors.ErrorTracker
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.text.MessageText
import ru.dalvenix.R

class WaitingReportBootstrap @Inject constructor(
    private val waitingReportProducersHelper: WaitingReportProducersHelper,
    private val waitingDetails: WaitingDetails,
    private val errorTracker: ErrorTracker
) : MviBootstrap<PaymentEffect> {

    /**
     * Nothing to set up here, because produce does the work.
     */
    override fun init() {}

    override fun produce() = flow<PaymentEffect> {
        // Only the report branch emits ShowReportWaiting first; the payment branch emits nothing
        // before calling the helper.
        if (waitingDetails.isReport) {
            emit(PaymentEffect.ShowReportWaiting)
            waitingReportProducersHelper.waitReportGeneration(waitingDetails.previewId, this)
        } else {
            waitingReportProducersHelper.waitPayment(waitingDetails.previewId, this)
        }
    }.catch {
        errorTracker.trackError(this@WaitingReportBootstrap::class.java.simpleName, it)
        LogFacade.logException(it)
        // string resource id of the error message
        emit(PaymentEffect.ShowToastError(MessageText(R.string.error_common_problem, listOf<Serializable>())))
    }
}

/*
 * Turns payment-screen events into a flow of effects for a payment tied to a phone number. A pay
 * click checks the cached phone, sends the payment through the repository, runs one status check
 * and then either navigates to the report route or emits error effects. The only state kept
 * between calls is lastStatusResponse. It is set only on a COMPLETED status, read and cleared by
 * CheckStatus, and cleared by CleanStatus. Any throwable raised inside the flow is passed to the
 * error tracker, and that flow then completes with no further effects.
 */
package app.payment2

import app.analytics.AnalyticsInteractor
import app.errors.ErrorTracker
import app.auto.AutoRepository
import app.auto.SendSbolPaymentData
import app.navigation.Router
import app.parcel2.MviProcessor
import app.payment.PaymentSbolOpenParams
import app.payment.ui.PaymentEffect
import app.payment.ui.PaymentEvent
import app.payment.ui.PaymentSbolState
import app.report.navigation.ReportRouteBuilder
import app.text.MessageText
import ru.dalvenix.R
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.order.PaymentStatus
import ru.dalvenix.network.data.order.PaymentStatusResponse
import ru.dalvenix.network.data.payments.PostPaymentBySbolResponse
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor

class PaymentSbolActor @Inject constructor(
    private val autoRepository: AutoRepository,
    private val paymentSbolOpenParams: PaymentSbolOpenParams,
    private val waitingReportRouteFactory: ReportRouteBuilder,
    private val router: Router,
    private val paymentStatusPollingInteractor: PaymentStatusPollingInteractor,
    internal val errorTracker: ErrorTracker,
    private val analyticsInteractor: AnalyticsInteractor,
) : MviProcessor<PaymentEvent, PaymentSbolState, PaymentEffect> {

    /**
     * Set only when a status check returns COMPLETED, so a later CheckStatus event can navigate
     * again; null at all other times.
     */
    private var lastStatusResponse: PaymentStatusResponse? = null

    override fun process(
        action: PaymentEvent,
        previousState: PaymentSbolState
    ): Flow<PaymentEffect> {
        return flow {
            when (action) {
                PaymentEvent.PayButtonClick -> {
                    // The phone must be exactly ten characters. Null or any other length emits
                    // only PhoneInputError and returns, so no request is sent.
                    if (previousState.phoneCache?.length != 10) {
                        emit(PaymentEffect.PhoneInputError)
                        return@flow
                    } else {
                        emit(PaymentEffect.ButtonClick)
                    }
                    val paySbolData = paymentSbolOpenParams.paySbolData
                    // A leading 7 is added to the phone, so a cache of "9001234567" is sent as
                    // "79001234567".
                    val sbolPaymentData = SendSbolPaymentData(
                        previewId = paySbolData.previewId,
                        productSlug = paySbolData.productSlug,
                        phone = "7${previousState.phoneCache}",
                        email = paySbolData.email,
                        promocode = paySbolData.promocode,
                        isAdSubscription = paySbolData.isAdSubscription,
                        isContestAgreementAccepted = paySbolData.isContestAgreementAccepted,
                    )
                    // Null when no deep link data was passed; it is forwarded to the repository
                    // call as is.
                    val destination = paymentSbolOpenParams.paySbolDeepLinkData?.acu
                    // handleResponse emits into this same collector, so its effects reach the
                    // collector after ButtonClick, in order.
                    autoRepository.sendPaymentBySbol(sbolPaymentData, destination)
                        .also { result ->
                            handleResponse(result)
                        }
                }

                is PaymentEvent.TextChange -> {
                    emit(PaymentEffect.TextChange(action.text))
                }

                PaymentEvent.FirstInitData -> {
                    emit(PaymentEffect.FirstInitData)
                }

                PaymentEvent.CheckStatus -> {
                    lastStatusResponse?.run {
                        // Navigates only when the stored response is COMPLETED and input is
                        // disabled in the previous state. Without a stored response the block is
                        // skipped.
                        if (!previousState.inputIsEnabled && paymentStatus == PaymentStatus.COMPLETED) {
                            router.navigate(waitingReportRouteFactory.buildRoute(paymentSbolOpenParams.paySbolData.previewId))
                        }
                    }
                    // Cleared whether or not navigation happened, so each stored response is acted
                    // on by at most one CheckStatus.
                    lastStatusResponse = null
                }

                PaymentEvent.CleanStatus -> {
                    lastStatusResponse = null
                }

                is PaymentEvent.RoutingEventCall -> {
                    action.event?.let {
                        router.execute { }
                    }
                }
            }
        }.catch { throwable ->
            errorTracker.tryToTrackError(throwable)
        }
    }

    /**
     * On error it emits the API error and stops. On success it emits PaymentSuccess before the
     * status check, so PaymentSuccess is emitted even when the check later reports FAILED.
     */
    private suspend fun FlowCollector<PaymentEffect>.handleResponse(
        sbolResponse: TypedResult<PostPaymentBySbolResponse>
    ) {
        when (sbolResponse) {
            is TypedResult.Error -> {
                emit(PaymentEffect.ShowPaymentApiError(sbolResponse.error))
            }

            is TypedResult.Success -> {
                emit(PaymentEffect.PaymentSuccess)
                // The check uses the id returned by the server, while the routes built below use
                // the id from paySbolData.
                checkStatus(sbolResponse.data.previewId)
            }
        }
    }

    private suspend fun FlowCollector<PaymentEffect>.checkStatus(previewId: Long) {
        // Suspends until the interactor returns one result; every branch below either emits
        // effects or navigates.
        val response = paymentStatusPollingInteractor.checkPaymentStatus(previewId, 10000L)
        when (response) {
            is TypedResult.Error -> {
                emit(PaymentEffect.ShowPaymentThrowable(response.cause))
            }

            is TypedResult.Success -> {
                val status = response.data.paymentStatus
                when (status) {
                    PaymentStatus.WAIT -> {
                        // WAIT navigates without storing the response, so a later CheckStatus
                        // finds nothing to act on.
                        router.navigate(
                            waitingReportRouteFactory.buildRoute(
                                paymentSbolOpenParams.paySbolData.previewId,
                                false,
                                analyticsData = paymentSbolOpenParams.analyticsData,
                            )
                        )
                    }

                    PaymentStatus.FAILED -> {
                        emit(PaymentEffect.ShowToastError(MessageText(R.string.pay_error)))
                        // Two effects in order: a toast with the pay error text, then
                        // ShowPaymentThrowable with no cause.
                        emit(PaymentEffect.ShowPaymentThrowable(null))
                    }

                    PaymentStatus.COMPLETED -> {
                        // Stored before navigating so that CheckStatus can see it later. Analytics
                        // are tracked only when analyticsData is present.
                        lastStatusResponse = response.data
                        paymentSbolOpenParams.analyticsData?.let { analytics ->
                            analyticsInteractor.track(analytics)
                        }
                        router.navigate(waitingReportRouteFactory.buildRoute(paymentSbolOpenParams.paySbolData.previewId))
                    }

                    else -> {
                        // Any status other than WAIT, FAILED or COMPLETED only shows the generic
                        // status toast.
                        emit(PaymentEffect.ShowToastError(MessageText(R.string.status_payment_error)))
                    }
                }
            }
        }
    }
}

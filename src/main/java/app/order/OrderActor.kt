package app.order

import account.isLoggedIn
import app.analytics2.PreviewAnalytics
import app.auto.AutoRepository
import app.browser.BrowserRouteFactory
import cardpayment.PaymentByCardRouteFactory
import contest.ContestState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.login.LoginFlowRouteFactory
import app.parcel2.MviProcessor
import app.navigation.Router
import app.orderform.OrderFormEffect
import app.orderform.OrderFormState
import app.orderform.OrderFormUiEvent
import orderinfo.OrderInfoParcel
import payment.PaymentAnalytics
import app.profile.ProfileSource
import ru.dalvenix.analytics.interactor.order.AnalyticsPaymentType
import sbol.PaymentSbolRouteFactory

class OrderActor @Inject constructor(
    private val orderDetails: OrderInfoParcel,
    val autoRepository: AutoRepository,
    private val router: Router,
    private val browserRouteFactory: BrowserRouteFactory,
    private val paymentSbolRouteFactory: PaymentSbolRouteFactory,
    private val paymentByCardRouteFactory: PaymentByCardRouteFactory,
    private val profileRepository: ProfileSource,
    val analyticsInteractor: PreviewAnalytics,
    private val loginFlowRouteFactory: LoginFlowRouteFactory
) : MviProcessor<OrderFormUiEvent, OrderFormState, OrderFormEffect> {

    private val mapper = ContestState()

    /**
     * Each action runs in a fresh OrderProcessCoroutine; a thrown exception is tracked, logged and
     * turned into a toast effect instead of failing the returned flow.
     */
    override fun process(action: OrderFormUiEvent, previousState: OrderFormState): Flow<OrderFormEffect> {
        val coroutine = OrderProcessCoroutine(action, this, previousState)
        return flow(coroutine)
            .catch(OrderActorErrorHandler(this))
    }

    /**
     * promocodeUsed is true only when a validation result exists and is valid. With an integer
     * price, 12345 is reported as 123. A null itemId gives autoAttached false and modelVmId the
     * string "null".
     */
    fun buildPaymentAnalytics(state: OrderFormState.OrderFormLoaded, methodName: AnalyticsPaymentType) = PaymentAnalytics(
        promocodeUsed = state.data.promocodeValidationResult?.isValid() == true,
        paymentMethod = methodName.name,
        orderPrice = state.data.price / 100,
        userLoggedIn = state.profile.isLoggedIn(),
        autoAttached = orderDetails.itemId != null,
        modelVmId = orderDetails.itemId.toString(),
        previewId = orderDetails.previewId.toString())
}

/*
 * Handles order-form UI events for the MVI store. process runs OrderProcessCoroutine inside a cold
 * flow and passes this actor in, so that code can reach the injected repositories, router, route
 * factories, profile source and analytics through its public fields. Any exception thrown while
 * the flow runs is caught and handed to OrderActorErrorHandler. That handler emits a toast effect
 * in place of the failure. The actor also builds the payment analytics payload from a loaded form
 * state and the order parcel.
 */
package app.order

import app.model.profile.isAuthenticated
import app.analytics2.PreviewAnalytics
import app.auto.AutoRepository
import app.browser.BrowserRouteFactory
import cardpayment.RouteFormatter as PaymentByCardRouteFactory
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
import preview.OrderInfo as OrderInfoParcel
import analytics.AnalyticsData as PaymentAnalytics
import app.profile.ProfileSource
import ru.dalvenix.analytics.interactor.order.AnalyticsPaymentType
import app.payment.DeepLinkBuilder as PaymentSbolRouteFactory

class OrderActor @Inject constructor(
    val orderDetails: OrderInfoParcel,
    val autoRepository: AutoRepository,
    val router: Router,
    val browserRouteFactory: BrowserRouteFactory,
    val paymentSbolRouteFactory: PaymentSbolRouteFactory,
    val paymentByCardRouteFactory: PaymentByCardRouteFactory,
    val profileRepository: ProfileSource,
    val analyticsInteractor: PreviewAnalytics,
    val loginFlowRouteFactory: LoginFlowRouteFactory
) : MviProcessor<OrderFormUiEvent, OrderFormState, OrderFormEffect> {

    val mapper = ContestState()

    override fun process(action: OrderFormUiEvent, previousState: OrderFormState): Flow<OrderFormEffect> {
        // with(OrderProcessCoroutine) puts the flow collector and that object in scope together,
        // so its process can emit effects directly. catch only covers upstream failures, so errors
        // in the store's collector are not turned into toasts.
        return flow { with(OrderProcessCoroutine) { process(action, previousState, this@OrderActor) } }
            .catch { OrderActorErrorHandler(this@OrderActor).invoke(this, it) }
    }

    /**
     * promocodeUsed is true only when a validation result exists and is valid; a null result
     * counts as false. orderPrice is the state's price divided by 100. autoAttached is true when
     * itemId is non-null. Otherwise modelVmId becomes the string "null", because toString is
     * called on a nullable value.
     */
    fun buildPaymentAnalytics(state: OrderFormState.OrderFormLoaded, methodName: AnalyticsPaymentType) = PaymentAnalytics(
        promocodeUsed = state.data.promocodeValidationResult?.isValid == true,
        paymentMethod = methodName.name,
        orderPrice = state.data.price / 100,
        userLoggedIn = state.profile.isAuthenticated,
        autoAttached = orderDetails.itemId != null,
        modelVmId = orderDetails.itemId.toString(),
        previewId = orderDetails.previewId.toString())
}

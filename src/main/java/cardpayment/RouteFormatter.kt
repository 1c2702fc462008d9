package cardpayment

import app.payment.CardPaymentParams

/**
 * Builds the route of the card payment screen (see app.payment.navigation.PaymentRouteFormatter).
 */
interface RouteFormatter {
    fun toRoute(params: CardPaymentParams): String

    fun create(params: CardPaymentParams): String = toRoute(params)
}

package component

import app.analytics2.PreviewAnalytics
import app.auto.AutoRepository
import app.browser.BrowserRouteFactory
import app.login.LoginFlowRouteFactory
import app.navigation.Router
import app.payment.DeepLinkBuilder
import app.profile.ProfileSource
import cardpayment.RouteFormatter

/**
 * What the order form takes from the app's component (OrderOpenFragment builds its store from it).
 */
interface OrderComponent {
    fun orderRepository(): AutoRepository

    fun orderProfileSource(): ProfileSource

    fun orderAnalytics(): PreviewAnalytics

    fun orderRouter(): Router

    fun orderBrowserRouteFactory(): BrowserRouteFactory

    fun paymentSbolRouteFactory(): DeepLinkBuilder

    fun paymentByCardRouteFactory(): RouteFormatter

    fun orderLoginFlowRouteFactory(): LoginFlowRouteFactory
}

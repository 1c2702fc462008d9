package report

import component.OrderComponent
import javax.inject.Provider
import app.browser.BrowserRouteFactory

/**
 * The route factory of the in-app browser, from the order form's component;
 * [kind] is its index among the order graph's switching factories.
 */
class BrowserRouteFactoryProvider(private val component: OrderComponent, private val kind: Int) : Provider<BrowserRouteFactory> {
    override fun get(): BrowserRouteFactory = component.orderBrowserRouteFactory()
}

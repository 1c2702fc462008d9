package component

import javax.inject.Provider
import app.analytics2.PreviewAnalytics

/**
 * The order form's analytics, from the order form's component;
 * [kind] is its index among the order graph's switching factories.
 */
class PreviewAnalyticsProvider(private val component: OrderComponent, private val kind: Int) : Provider<PreviewAnalytics> {
    override fun get(): PreviewAnalytics = component.orderAnalytics()
}

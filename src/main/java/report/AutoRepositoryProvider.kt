package report

import component.OrderComponent
import javax.inject.Provider
import app.auto.AutoRepository

/**
 * The repository of previews, order forms and payments, from the order form's component;
 * [kind] is its index among the order graph's switching factories.
 */
class AutoRepositoryProvider(private val component: OrderComponent, private val kind: Int) : Provider<AutoRepository> {
    override fun get(): AutoRepository = component.orderRepository()
}

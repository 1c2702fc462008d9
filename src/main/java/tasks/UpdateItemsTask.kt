package tasks

import app.orderform.OrderFormState
import order.view.OrderView

/**
 * Shows [state]'s list in the order form's view when run (posted to the list, so after the
 * current layout pass); [kind] is its index among the view's posted tasks.
 */
internal class UpdateItemsTask(
    private val kind: Int,
    private val view: OrderView,
    private val state: OrderFormState,
) : Runnable {
    override fun run() {
        view.adapter.updateItems(state.items)
    }
}

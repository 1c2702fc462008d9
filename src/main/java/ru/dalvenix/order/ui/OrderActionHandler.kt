/*
 * Adapts the view into an (OrderAction) -> Unit callback that forwards each action.
 */
package ru.dalvenix.order.ui

import action.OrderAction

class OrderActionHandler(
    private val view: OrderActionView
) : (OrderAction) -> Unit {
    override operator fun invoke(action: OrderAction) {
        view.handleAction(action)
    }
}

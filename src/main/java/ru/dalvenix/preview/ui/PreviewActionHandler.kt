/*
 * Adapts the preview view into an (OrderAction) -> Unit callback that forwards each action.
 */
package ru.dalvenix.preview.ui

import action.OrderAction

class PreviewActionHandler(
    private val view: PreviewActionView
) : (OrderAction) -> Unit {
    override operator fun invoke(action: OrderAction) {
        view.handleAction(action)
    }
}

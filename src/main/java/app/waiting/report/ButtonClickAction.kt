/*
 * Adapts a no-argument click callback into dispatching ScreenAction.OnButtonClick.
 */
package app.waiting.report

import app.payment.state.ScreenAction

class ButtonClickAction(
    private val onClick: (ScreenAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(ScreenAction.OnButtonClick)
    }
}

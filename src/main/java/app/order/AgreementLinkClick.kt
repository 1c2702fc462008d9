/*
 * A no-argument click callback that sends the agreement's link URL to the order form reducer as an
 * OpenLink event.
 */
package app.order

import app.orderform.OrderFormUiEvent
import ru.dalvenix.network.data.order.ContestAgreement

internal class AgreementLinkClick(
    private val store: OrderFormReducer,
    private val agreement: ContestAgreement,
) : () -> Unit {
    override fun invoke() {
        // The agreement must have a link here, because the !! throws if agreementLink is null.
        store.onAction(OrderFormUiEvent.OpenLink(agreement.agreementLink!!.url))
    }
}

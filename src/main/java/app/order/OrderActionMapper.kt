/*
 * Turns order-form effects into one-shot messages. Toast errors carry their text and scroll
 * requests carry their index; every other effect maps to null.
 */
package app.order

import app.parcel2.MviResultMapper
import app.orderform.OrderFormEffect
import app.orderform.OrderFormMessage

class OrderActionMapper : MviResultMapper<OrderFormEffect, OrderFormMessage> {

    override fun map(internalAction: OrderFormEffect) = when (internalAction) {
        is OrderFormEffect.ShowToastError -> OrderFormMessage.ShowToast(internalAction.errorText)
        is OrderFormEffect.ScrollToIndex -> OrderFormMessage.ScrollToIndexMessage(internalAction.index)
        else -> null
    }
}

/*
 * Fixes the generic MVI store to the order form's event, effect, state and message types.
 * previewId, the initial state and the configuring block go straight to MviStore.
 */
package app.order

import app.parcel2.MviStore
import app.orderform.OrderFormEffect
import app.orderform.OrderFormMessage
import app.orderform.OrderFormState
import app.orderform.OrderFormUiEvent

class OrderStore(
    previewId: String,
    initialState: OrderFormState,
    block: (MviStore<OrderFormUiEvent, OrderFormEffect, OrderFormState, OrderFormMessage>) -> Unit,
) : MviStore<OrderFormUiEvent, OrderFormEffect, OrderFormState, OrderFormMessage>(previewId, initialState, block)

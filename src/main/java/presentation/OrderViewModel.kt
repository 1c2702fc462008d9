package presentation

import app.order.OrderStore
import app.orderform.OrderFormMessage
import app.orderform.OrderFormState
import app.orderform.OrderFormUiEvent
import app.viewmodel.MviViewModel

/**
 * The order form's view model: the view's events go to the order store; its state and one-time
 * messages (toasts, scrolls) come back.
 */
class OrderViewModel(store: OrderStore) : MviViewModel<OrderFormUiEvent, OrderFormState, OrderFormMessage>(store)

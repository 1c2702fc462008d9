/*
 * Turns a failure in the order actor's flow into three steps: an analytics error, an exception log
 * and one toast effect with the generic order-creation error text.
 */
package app.order

import app.logging.LogFacade
import kotlinx.coroutines.flow.FlowCollector
import app.orderform.OrderFormEffect
import ru.dalvenix.R
import app.text.MessageText

class OrderActorErrorHandler(val actor: OrderActor) {

    suspend fun invoke(collector: FlowCollector<OrderFormEffect>, error: Throwable) {
        // Tracked under the actor's class name, not the failing action.
        actor.analyticsInteractor.trackError(actor::class.java.simpleName, error)

        LogFacade.logException(error)
        val text = MessageText(R.string.order_create_error_text)
        val errorText = OrderFormEffect.ShowToastError(text)
        // The toast is emitted into the caught flow's collector, so the store receives a normal
        // effect after the failure.
        collector.emit(errorText)
    }
}

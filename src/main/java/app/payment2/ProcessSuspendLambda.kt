package app.payment2

import app.logging.LogFacade
import app.payment.ui.PaymentEffect
import app.text.ResourceText
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

// Обрабатывает ошибку потока: отправляет её в трекер и лог, затем выдаёт эффект с сообщением об ошибке
internal suspend fun processSuspendLambda(owner: PaymentSbolActor, collector: FlowCollector<PaymentEffect>, error: Throwable){
    // The tracker tag is the collector's runtime class name, not the actor's, and the error is
    // reported before the toast is emitted.
    owner.errorTracker.trackError(collector.javaClass.simpleName,error)
    LogFacade.logException(error)
    collector.emit(PaymentEffect.ShowToastError(ResourceText(ru.dalvenix.network.R.string.default_error, arrayOf<Serializable>().toList())))
}

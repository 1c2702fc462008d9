package deps

import app.payment.screen.PaymentScreenDeps
import javax.inject.Provider
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor

/**
 * The payment status polling from the SBOL payment screen's dependencies; PaymentSbolActorFactory
 * reads it from [component] directly.
 */
class PaymentStatusPollingInteractorProvider(@JvmField val component: PaymentScreenDeps) : Provider<PaymentStatusPollingInteractor> {
    override fun get(): PaymentStatusPollingInteractor = component.paymentStatusPollingInteractor
}

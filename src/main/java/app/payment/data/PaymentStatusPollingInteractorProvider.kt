package app.payment.data

import app.payment.di.PaymentComponent
import javax.inject.Provider
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor

/**
 * The payment status polling, from the card payment's component;
 * [kind] is its index among the card payment graph's switching factories.
 */
class PaymentStatusPollingInteractorProvider(private val component: PaymentComponent, private val kind: Int) : Provider<PaymentStatusPollingInteractor> {
    override fun get(): PaymentStatusPollingInteractor = component.cardPaymentStatusPollingInteractor()
}

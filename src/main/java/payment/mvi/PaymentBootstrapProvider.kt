package payment.mvi

import app.navigation.Router
import app.payment.CardPaymentParams
import javax.inject.Provider
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor

/**
 * Builds a new card payment bootstrap on each get() from the router, the screen's params and the
 * payment status polling; [kind] is its index among the card payment graph's switching factories.
 */
class PaymentBootstrapProvider(
    private val routerProvider: Provider<Router>,
    private val paramsProvider: Provider<CardPaymentParams>,
    private val pollingProvider: Provider<PaymentStatusPollingInteractor>,
    private val kind: Int,
) : Provider<PaymentBootstrap> {
    override fun get(): PaymentBootstrap =
        PaymentBootstrap(routerProvider.get(), paramsProvider.get(), pollingProvider.get())
}

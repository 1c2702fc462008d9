package deps

import app.payment.screen.PaymentScreenDeps
import javax.inject.Provider
import app.auto.AutoRepository

/**
 * The repository that sends the SBOL payment, from the SBOL payment screen's dependencies. [kind] is its index among the SBOL graph's switching factories.
 */
class AutoRepositoryProvider(private val component: PaymentScreenDeps, private val kind: Int) : Provider<AutoRepository> {
    override fun get(): AutoRepository = component.autoRepository
}

package help

import app.help.feedback.HelpStore
import javax.inject.Provider

/**
 * Makes the help screen's view model around a new store; [kind] is its index among the graph's
 * switching factories (the help view model's is 0).
 */
class OrderFormPresenterFactory(
    private val storeProvider: Provider<HelpStore>,
    private val kind: Int,
) : Provider<OrderFormPresenter> {
    override fun get(): OrderFormPresenter = OrderFormPresenter(storeProvider.get())
}

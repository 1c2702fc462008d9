package mvi.dispatch

import app.help.feedback.StoreHolder
import javax.inject.Provider
import help2.HelpAction

/**
 * Makes the help store's reducer around the screen's dispatch function; [kind] is its index among
 * the graph's switching factories (the help reducer's is 1).
 */
class DispatcherFactory(
    private val dispatchProvider: Provider<(HelpAction) -> Unit>,
    private val kind: Int,
) : Provider<StoreHolder> {
    override fun get(): StoreHolder = StoreHolder(dispatchProvider.get())
}

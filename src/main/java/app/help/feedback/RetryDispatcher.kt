/*
 * A callable that passes HelpAction.Reset(0) to storeHolder.store each time it is invoked.
 */
package app.help.feedback

import help2.HelpAction

class RetryDispatcher(private val storeHolder: StoreHolder): () -> Unit {
    override fun invoke() {
        storeHolder.store(HelpAction.Reset(0))
    }
}

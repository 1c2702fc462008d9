/*
 * Wires the bootstrap, converter, actor and reducer into a feedback store, and sets its log
 * parameters. As a function type, an instance can serve as the store's configuration argument.
 */
package feedback3

import app.solsalix.LogParams
import app.feedback.BadFeedbackAction
import app.feedback.BadFeedbackEffect
import app.feedback.BadFeedbackState
import app.feedback.InternalAction
import app.parcel2.MviStore

class BadFeedbackStoreConfig(
    private val bootstrap: BadFeedbackBootstrap,
    private val converter: ActionConverter,
    private val actor: BadFeedbackActor,
    private val reducer: BadFeedbackReducer
): (MviStore<BadFeedbackAction, InternalAction, BadFeedbackState, BadFeedbackEffect>) -> Unit {

    override fun invoke(store: MviStore<BadFeedbackAction, InternalAction, BadFeedbackState, BadFeedbackEffect>) {
        with(store) {
            // The this@BadFeedbackStoreConfig qualifier makes these names resolve to the config's
            // own constructor properties rather than to anything reachable through the store
            // receiver of with.
            setBootstrap(this@BadFeedbackStoreConfig.bootstrap)
            setConverter(converter)
            setActor(this@BadFeedbackStoreConfig.actor)
            setReducer(this@BadFeedbackStoreConfig.reducer)
            // Every feedback store configured this way uses the INFO_PARAMS logging preset.
            setLogParams(LogParams.INFO_PARAMS)
        }
    }
}

package feedback3

import app.feedback.BadFeedbackState
import javax.inject.Provider

/**
 * Makes the bad-feedback store with a new converter and reducer on every get(); [kind] is its
 * index among the graph's switching factories (the bad-feedback store's is 0).
 */
class BadFeedbackStoreFactory(
    private val bootstrapProvider: Provider<BadFeedbackBootstrap>,
    private val actorProvider: Provider<BadFeedbackActor>,
    private val kind: Int,
) : Provider<BadFeedbackStore> {
    override fun get(): BadFeedbackStore {
        val config = BadFeedbackStoreConfig(bootstrapProvider.get(), ActionConverter(), actorProvider.get(), BadFeedbackReducer())
        return BadFeedbackStore("BadFeedbackStore", BadFeedbackState()) { config(this) }
    }
}

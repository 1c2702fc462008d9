package launcher

import feedback3.BadFeedbackStore
import feedback3.BadFeedbackStoreHolder
import javax.inject.Provider

/**
 * Makes the bad-feedback screen's view model around a new store; [kind] is its index among the
 * graph's switching factories (the bad-feedback view model's is 1).
 */
class BadFeedbackStoreProvider(
    private val storeProvider: Provider<BadFeedbackStore>,
    private val kind: Int,
) : Provider<BadFeedbackStoreHolder> {
    override fun get(): BadFeedbackStoreHolder = BadFeedbackStoreHolder(storeProvider.get())
}

package feedback3

import app.errors.ErrorTracker
import javax.inject.Provider
import obtevo.HelpRepository

/**
 * Makes the bad-feedback store's actor (it sends through the help repository), a new one on every
 * get().
 */
class BadFeedbackLocalSource(
    private val repositoryProvider: Provider<HelpRepository>,
    private val errorTrackerProvider: Provider<ErrorTracker>,
) : Provider<BadFeedbackActor> {
    override fun get(): BadFeedbackActor = BadFeedbackActor(repositoryProvider.get(), errorTrackerProvider.get())
}

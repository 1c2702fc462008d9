package feedback3

import app.errors.ErrorTracker
import app.profile.ProfileSource
import javax.inject.Provider

/**
 * Makes the bad-feedback store's bootstrap (the profile's e-mail), a new one on every get().
 */
class BadFeedbackRemoteSource(
    private val profileProvider: Provider<ProfileSource>,
    private val errorTrackerProvider: Provider<ErrorTracker>,
) : Provider<BadFeedbackBootstrap> {
    override fun get(): BadFeedbackBootstrap = BadFeedbackBootstrap(profileProvider.get(), errorTrackerProvider.get())
}

package profile

import app.errors.ErrorTracker
import app.profile.ProfileSource
import javax.inject.Provider
import profile.mvi.impl.ProfileBootstrap

/**
 * Builds the profile store's bootstrap: the stored profile from [profileSourceProvider], its
 * errors to [errorTrackerProvider].
 */
class ProfileBootstrapProvider(
    private val profileSourceProvider: Provider<ProfileSource>,
    private val errorTrackerProvider: Provider<ErrorTracker>,
) : Provider<ProfileBootstrap> {
    override fun get(): ProfileBootstrap = ProfileBootstrap(profileSourceProvider.get(), errorTrackerProvider.get())
}

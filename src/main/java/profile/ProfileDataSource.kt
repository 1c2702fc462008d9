package profile

import app.errors.ErrorTracker
import app.profile.ProfileSource
import javax.inject.Provider
import profile.mvi.impl.ProfileBootstrap

/**
 * Builds the profile store's bootstrap: the stored profile from [eventRepository], its errors to
 * [reportRepository].
 */
class ProfileDataSource(
    private val eventRepository: Provider<ProfileSource>,
    private val reportRepository: Provider<ErrorTracker>,
) : Provider<ProfileBootstrap> {
    override fun get(): ProfileBootstrap = ProfileBootstrap(eventRepository.get(), reportRepository.get())
}

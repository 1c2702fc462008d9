/*
 * Reads each of its five providers only when get() is called, in the order repository, form view
 * model, profile, details and error tracker, and passes the results straight to HelpBootstrap. The
 * details provider is typed as nullable, so the bootstrap may receive no details at all.
 */
package help.store

import app.errors.ErrorTracker
import app.help.feedback.HelpBootstrap
import app.help.form.HelpFormViewModel
import app.profile.ProfileSource
import javax.inject.Provider
import help.model.HelpFormDetails
import obtevo.HelpRepository

/**
 * Makes the help store's bootstrap, a new one on every get().
 */
class HelpBootstrapFactory(
    private val repositoryProvider: Provider<HelpRepository>,
    private val formProvider: Provider<HelpFormViewModel>,
    private val profileProvider: Provider<ProfileSource>,
    private val detailsProvider: Provider<HelpFormDetails?>,
    private val errorTrackerProvider: Provider<ErrorTracker>,
) : Provider<HelpBootstrap> {
    override fun get(): HelpBootstrap = HelpBootstrap(
        repositoryProvider.get(),
        formProvider.get(),
        profileProvider.get(),
        detailsProvider.get(),
        errorTrackerProvider.get(),
    )
}

package poller

import app.errors.ErrorTracker
import app.payment2.SbolBootstrap
import javax.inject.Provider

/**
 * Builds a new SBOL payment bootstrap on each get() with the error tracker [errorTrackerProvider]
 * gives; [kind] is its index among the SBOL graph's switching factories.
 */
class SbolBootstrapProvider(
    private val errorTrackerProvider: Provider<ErrorTracker>,
    private val kind: Int,
) : Provider<SbolBootstrap> {
    override fun get(): SbolBootstrap = SbolBootstrap(errorTrackerProvider.get())
}

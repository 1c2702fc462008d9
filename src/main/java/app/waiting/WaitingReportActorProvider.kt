/*
 * A Provider that builds a new WaitingReportActor on each get, taking its router, waiting details,
 * producers helper and error tracker from their own providers at that moment.
 */
package app.waiting

import app.errors.ErrorTracker
import app.navigation.Router
import app.waiting.model.WaitingDetails
import javax.inject.Provider

/**
 * Builds a new WaitingReportActor of the waiting screen on each get().
 */
class WaitingReportActorProvider(
    private val router: Provider<out Router>,
    private val waitingDetails: Provider<out WaitingDetails>,
    private val producersHelper: Provider<out WaitingReportProducersHelper>,
    private val errorTracker: Provider<out ErrorTracker>,
) : Provider<WaitingReportActor> {
    /**
     * Each dependency provider is asked once per call, so any sharing between actors depends on
     * those providers.
     */
    override fun get() = WaitingReportActor(router.get(), waitingDetails.get(), producersHelper.get(), errorTracker.get())
}

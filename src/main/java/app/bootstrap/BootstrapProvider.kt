/*
 * Assembles a waiting-screen bootstrap from three providers, asking each one for its dependency on
 * every get(), so whether parts are shared depends on those providers' own scopes.
 */
package app.bootstrap

import app.errors.ErrorTracker
import app.waiting.WaitingReportBootstrap
import app.waiting.WaitingReportProducersHelper
import app.waiting.model.WaitingDetails
import javax.inject.Provider

/**
 * Builds a new WaitingReportBootstrap of the waiting screen on each get().
 */
class BootstrapProvider(
    private val producersHelper: Provider<out WaitingReportProducersHelper>,
    private val waitingDetails: Provider<out WaitingDetails>,
    private val errorTracker: Provider<out ErrorTracker>,
) : Provider<WaitingReportBootstrap> {
    override fun get() = WaitingReportBootstrap(producersHelper.get(), waitingDetails.get(), errorTracker.get())
}

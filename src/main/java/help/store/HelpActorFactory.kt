package help.store

import app.browser.BrowserRouteFactory
import app.errors.ErrorTracker
import app.help.feedback.HelpActor
import app.help.form.HelpFormViewModel
import app.navigation.Router
import javax.inject.Provider
import obtevo.HelpRepository

/**
 * Makes the help store's actor, a new one on every get(); [kind] is its index among the graph's
 * switching factories (the help actor's is 0).
 */
class HelpActorFactory(
    private val formProvider: Provider<HelpFormViewModel>,
    private val repositoryProvider: Provider<HelpRepository>,
    private val routerProvider: Provider<Router>,
    private val browserRouteProvider: Provider<BrowserRouteFactory>,
    private val errorTrackerProvider: Provider<ErrorTracker>,
    private val kind: Int,
) : Provider<HelpActor> {
    override fun get(): HelpActor = HelpActor(
        formProvider.get(),
        repositoryProvider.get(),
        routerProvider.get(),
        browserRouteProvider.get(),
        errorTrackerProvider.get(),
    )
}

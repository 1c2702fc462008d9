package app.navigation

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow

/**
 * Moves between the screens of the one NavHostFragment (routes are strings registered by the
 * RouteRegistrars) and carries results between them: a pair put here reaches every screen that is
 * collecting the results at that moment, as a one-entry map (e.g. PUSH_RECEIVED_DATA_KEY to a
 * push, PAYMENT_RECEIVED_DATA_KEY to a preview id). The other names are the ones screens call.
 */
interface Router {
    fun setNavController(navController: NavHostController)

    fun detachNavController()

    /** Pops the back stack; runs [action] when there was nothing to pop. */
    fun runIfNotNavigating(action: (() -> Unit)?)

    fun navigate(route: String)

    /** Pops down to the main screen and opens [route] on top of it. */
    fun navigateToRootScreen(route: String)

    /** Opens [route] in place of the current screen. */
    fun navigateBackTo(route: String)

    fun navigateWithDefaultOptions(route: String)

    fun consumeSelectedTab(callback: (tabId: Any?) -> Unit)

    suspend fun emitEvent(data: Pair<String, Any>)

    fun getEvents(): Flow<Map<String, Any>>

    suspend fun openRootScreenTab(tabId: Int)

    fun attach(navController: NavHostController) = setNavController(navController)

    fun detach() = detachNavController()

    fun exit(action: () -> Unit) = runIfNotNavigating(action)

    fun execute(action: () -> Unit) = runIfNotNavigating(action)

    fun perform(action: () -> Unit) = runIfNotNavigating(action)

    fun reset(action: () -> Unit) = runIfNotNavigating(action)

    fun back(action: () -> Unit) = runIfNotNavigating(action)

    /** Goes back [count] screens. */
    suspend fun back(count: Int) = repeat(count) { runIfNotNavigating(null) }

    fun open(route: String) = navigate(route)

    fun navigateTo(route: String) = navigate(route)

    fun route(route: String) = navigate(route)

    fun openUrl(route: String) = navigate(route)

    suspend fun put(data: Pair<String, Any>) = emitEvent(data)

    fun observeResults(): Flow<Map<String, Any>> = getEvents()

    fun resultsFlow(): Flow<Map<String, Any>> = getEvents()

    fun pushDataFlow(): Flow<Map<String, Any>> = getEvents()

    fun keyboardState(): Flow<Map<String, Any>> = getEvents()

    companion object {
        const val PUSH_RECEIVED_DATA_KEY = "PUSH_RECEIVED_DATA_KEY"
        const val PAYMENT_RECEIVED_DATA_KEY = "PAYMENT_RECEIVED_DATA_KEY"
        const val SELECTED_ROOT_SCREEN_TAB_ID = "SELECTED_ROOT_SCREEN_TAB_ID"
    }
}

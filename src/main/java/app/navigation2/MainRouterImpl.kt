/*
 * Router that drives a NavHostController attached and detached from outside, and does nothing
 * while none is attached. A tab request for the main screen takes one of two paths. When the main
 * screen is on top, the request goes out on the shared event flow. Otherwise it is stored in
 * selectedTabState and the back stack is popped to the main screen, which reads and clears it
 * through consumeSelectedTab. Other key-value events travel on the same shared flow.
 */
package app.navigation2

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.navigation.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import main.BottomNavigationContainerRouteFactory
import ru.dalvenix.R

class MainRouterImpl @Inject constructor(
) : Router {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * values emitted while nobody collects are lost.
     */
    private val eventBus: MutableSharedFlow<Map<String, Any>> = MutableSharedFlow()
    private var navController: NavHostController? = null
    private val selectedTabState: MutableStateFlow<Map<String, Any>> = MutableStateFlow(emptyMap())
    private val events = eventBus.asSharedFlow()

    override fun setNavController(navController: NavHostController) {
        this.navController = navController
    }

    override fun detachNavController() {
        this.navController = null
    }

    override fun runIfNotNavigating(action: (() -> Unit)?) {
        // The action runs only when nothing could be popped; a missing controller gives null,
        // which is not false, so the action is skipped.
        if (navController?.popBackStack() == false) {
            action?.invoke()
        }
    }

    override fun navigate(route: String) {
        navController?.navigate(route)
    }

    override fun navigateToRootScreen(route: String) {
        // Not inclusive, so the main screen stays on the stack and the new route is pushed above
        // it.
        navController?.popBackStack(BottomNavigationContainerRouteFactory.MAIN_SCREEN_ROUTE, false)
        navigateWithDefaultOptions(route)
    }

    override fun navigateBackTo(route: String) {
        val backStack = navController?.currentBackStack?.value?.reversed()?.iterator() ?: return
        // Skip the current entry.
        if (backStack.hasNext()) {
            backStack.next()
        }
        // Entries for nested graphs are skipped so that only real screens are considered.
        val previousEntry = backStack.asSequence().firstOrNull { it.destination !is NavGraph }
        if (previousEntry != null) {
            previousEntry.destination?.route?.let { appRoute ->
                val popBackStackOptions = navOptions {
                    // Pops to the previous screen but keeps it. With the stack [graph, A, B, C],
                    // the previous entry is B, so the result is [graph, A, B, route].
                    popUpTo(appRoute)
                    anim {
                        enter = R.anim.slide_fragment_from_right_to_center
                        popExit = R.anim.fade
                    }
                }
                navController?.navigate(route, navOptions = popBackStackOptions)
            }
        }
    }

    override fun navigateWithDefaultOptions(route: String) {
        val defaultOptions = navOptions {
            anim {
                enter = R.anim.slide_fragment_from_right_to_center
                popExit = R.anim.fade
            }
        }
        navController?.navigate(route, navOptions = defaultOptions)
    }

    override fun consumeSelectedTab(callback: (tabId: Any?) -> Unit) {
        val old = selectedTabState.value
        val tab = old[Router.SELECTED_ROOT_SCREEN_TAB_ID]
        // Removing the key means a stored tab is delivered to the callback only once.
        selectedTabState.value = old.filterKeys { it != Router.SELECTED_ROOT_SCREEN_TAB_ID }
        callback(tab)
    }

    override suspend fun emitEvent(data: Pair<String, Any>) = eventBus.emit(mapOf(data.first to data.second))

    override fun getEvents() = events

    override suspend fun openRootScreenTab(tabId: Int) {
        if (isCurrentRoute(BottomNavigationContainerRouteFactory.MAIN_SCREEN_ROUTE)) {
            eventBus.emit(mapOf(Router.SELECTED_ROOT_SCREEN_TAB_ID to tabId))
        } else {
            val copy = selectedTabState.value.toMutableMap()
            copy[Router.SELECTED_ROOT_SCREEN_TAB_ID] = tabId
            selectedTabState.emit(copy)

            navController?.popBackStack(BottomNavigationContainerRouteFactory.MAIN_SCREEN_ROUTE, false)
        }
    }

    private fun isCurrentRoute(route: String): Boolean {
        // This is a substring match, so a top route that carries arguments after the main route
        // still counts as current.
        return navController?.currentBackStack?.value?.lastOrNull()?.destination?.route?.contains(route) == true
    }

}

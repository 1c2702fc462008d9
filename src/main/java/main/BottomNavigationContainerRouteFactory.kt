package main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import app.navigation.RouteRegistrar

/**
 * Registers the main screen, with its bottom-navigation tabs, as MAIN_SCREEN_ROUTE: the start of
 * the app's navigation graph.
 */
class BottomNavigationContainerRouteFactory : RouteRegistrar {
    override fun register(builder: NavGraphBuilder) {
        builder.fragment<MainActivityHost>(MAIN_SCREEN_ROUTE)
    }

    companion object {
        const val MAIN_SCREEN_ROUTE = "MAIN_SCREEN_ROUTE"
    }
}

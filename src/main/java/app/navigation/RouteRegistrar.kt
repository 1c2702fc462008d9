package app.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Adds a screen's destinations to the app's navigation graph (NavigationActivity builds it from
 * every registrar). A registrar overrides register or one of the other names; register calls them.
 */
interface RouteRegistrar {
    fun register(builder: NavGraphBuilder) {
        configure(builder)
        registerDestination(builder)
        registerRoute(builder)
    }

    fun configure(builder: NavGraphBuilder) {}

    fun registerDestination(builder: NavGraphBuilder) {}

    fun registerRoute(builder: NavGraphBuilder) {}
}

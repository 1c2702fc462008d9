/*
 * Registers the about screen in a navigation graph as a fragment destination under the route
 * "ABOUT_DESTINATION_ROUTE" that opens AboutFragment, built with the graph provider's fragment
 * navigator.
 */
package about

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import app.navigation.RouteRegistrar

class AboutNavigationInstaller : RouteRegistrar {
    override fun register(builder: NavGraphBuilder) {
        val destinationNavigator = builder.provider.getNavigator(FragmentNavigator::class.java)
        val destinationBuilder = FragmentNavigatorDestinationBuilder(
            destinationNavigator,
            "ABOUT_DESTINATION_ROUTE",
            AboutFragment::class
        )
        builder.addDestination(destinationBuilder.build())
    }
}

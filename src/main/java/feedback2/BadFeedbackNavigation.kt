/*
 * Registers BadFeedbackFragment in the navigation graph as a fragment destination under the route
 * "BAD_FEEDBACK_ROUTE", using the graph's FragmentNavigator. Navigating to that route then shows
 * this screen.
 */
package feedback2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import app.navigation.RouteRegistrar

class BadFeedbackNavigation : RouteRegistrar {
    override fun register(builder: NavGraphBuilder) {
        val fragmentNavigator = builder.provider.getNavigator(FragmentNavigator::class.java)
        val destination = FragmentNavigatorDestinationBuilder(
            fragmentNavigator,
            "BAD_FEEDBACK_ROUTE",
            BadFeedbackFragment::class
        )
        builder.destination(destination)
    }
}

/*
 * Adds ChangePasswordFragment to a navigation graph as a fragment destination under a fixed route
 * string, so other screens can navigate there by that route.
 */
package app.navigation.password

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import changepassword.ChangePasswordFragment
import app.navigation.RouteRegistrar

class ChangePasswordNavigator : RouteRegistrar {

    override fun configure(builder: NavGraphBuilder) {
        // The destination builder needs the FragmentNavigator taken from the graph's navigator
        // provider.
        val navigator = builder.provider.getNavigator(FragmentNavigator::class.java)

        val destination = FragmentNavigatorDestinationBuilder(
            navigator,
            "CHANGE_PASSWORD_DESTINATION_ROUTE",
            ChangePasswordFragment::class
        )
        builder.destination(destination)
    }
}

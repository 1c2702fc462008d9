package feedback2

import S1.C_2
import S1.O_2
import androidx.navigation.fragment.a_2
import androidx.navigation.fragment.c_2
import app.navigation.RouteRegistrar

class BadFeedbackNavigation : RouteRegistrar {
    override fun register(builder: C_2) {
        val navController = builder.g
        val fragmentNavigatorProvider = navController.b(
            O_2.a_2.a(a_2::class.java)
        )
        val fragmentNavigator = fragmentNavigatorProvider as a_2
        val destination = c_2(
            fragmentNavigator,
            "BAD_FEEDBACK_ROUTE",
            BadFeedbackFragment::class
        )
        // This registers BadFeedbackFragment under the BAD_FEEDBACK_ROUTE string, so navigating to
        // that route opens it.
        builder.i.add(destination.b())
    }
}

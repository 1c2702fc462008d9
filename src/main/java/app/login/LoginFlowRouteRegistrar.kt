/*
 * Registers one nested navigation graph that starts at the request-code destination and also holds
 * the code and password destinations. The graph and every destination declare the two flow
 * arguments as nullable strings, and the code and password destinations also declare an e-mail.
 * Both private helpers extend the destination builder, so one declaration serves the graph and
 * each fragment.
 */
package app.login

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import app.action.LoginWithPasswordFragment
import app.auth.requestcode.RequestCodeFragment
import app.login.LoginFlowRouteFactory.Companion.FROM_PAGE
import app.login.LoginFlowRouteFactory.Companion.PREVIEW_ID
import app.navigation.RouteRegistrar
import app.otp.OtpLoginFragment

/**
 * The sign-in flow as one nested graph (LoginFlowRouteFactory.ROUTE): the code request screen
 * first, then the code screen or the password screen. Leaving it pops the whole graph.
 */
class LoginFlowRouteRegistrar : RouteRegistrar {
    override fun register(builder: NavGraphBuilder) {
        builder.navigation(startDestination = LoginFlow.REQUEST_CODE_ROUTE, route = LoginFlowRouteFactory.ROUTE) {
            // Declared on the graph itself as well as on each fragment inside it.
            flowArguments()
            fragment<RequestCodeFragment>(LoginFlow.REQUEST_CODE_ROUTE) { flowArguments() }
            // The code and password screens also take the e-mail; the request screen takes only
            // the flow arguments.
            fragment<OtpLoginFragment>(LoginFlow.OTP_ROUTE) { flowArguments(); stringArgument(LoginFlow.EMAIL) }
            fragment<LoginWithPasswordFragment>(LoginFlow.PASSWORD_ROUTE) { flowArguments(); stringArgument(LoginFlow.EMAIL) }
        }
    }

    private fun androidx.navigation.NavDestinationBuilder<*>.flowArguments() {
        stringArgument(FROM_PAGE)
        stringArgument(PREVIEW_ID)
    }

    private fun androidx.navigation.NavDestinationBuilder<*>.stringArgument(name: String) {
        argument(name) {
            type = NavType.StringType
            // Nullable, so each of these arguments may hold null.
            nullable = true
        }
    }
}

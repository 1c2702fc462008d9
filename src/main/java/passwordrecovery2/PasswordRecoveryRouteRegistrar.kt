/*
 * Registers the password-recovery fragment under the same route pattern that the deep link
 * formats. The e-mail string from that link therefore arrives as a nullable string argument.
 */
package passwordrecovery2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import app.passwordrecovery2.PasswordRecoveryFragment
import app.navigation.RouteRegistrar

class PasswordRecoveryRouteRegistrar : RouteRegistrar {
	override fun register(builder: NavGraphBuilder) {
		builder.fragment<PasswordRecoveryFragment>(
			"PASSWORD_RECOVERY_DESTINATION_ROUTE_ROOT?PASSWORD_RECOVERY_EMAIL={PASSWORD_RECOVERY_EMAIL}"
		) {
			// The e-mail argument is optional
			argument("PASSWORD_RECOVERY_EMAIL") {
				type = NavType.StringType
				nullable = true
			}
		}
	}
}

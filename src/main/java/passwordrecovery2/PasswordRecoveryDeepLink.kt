/*
 * Builds the password-recovery route with the passed string, URL-encoded and with spaces as %20,
 * or empty if null.
 */
package passwordrecovery2

import app.format.UrlFormatter
import java.net.URLEncoder

class PasswordRecoveryDeepLink : UrlFormatter {
	override fun formatUrl(url: String?): String {
		return "PASSWORD_RECOVERY_DESTINATION_ROUTE_ROOT?PASSWORD_RECOVERY_EMAIL=${url?.let { URLEncoder.encode(it, "UTF-8").replace("+", "%20") } ?: ""}"
	}
}

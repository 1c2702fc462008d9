package passwordrecovery2

import app.format.UrlFormatter

class PasswordRecoveryDeepLink : UrlFormatter {
	override fun formatUrl(url: String?): String {
		// A null url yields an empty email value, not the text "null".
		return "PASSWORD_RECOVERY_DESTINATION_ROUTE_ROOT?PASSWORD_RECOVERY_EMAIL=${url ?: ""}"
	}
}

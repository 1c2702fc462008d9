package app.action

/**
 * The arguments of the password sign-in screen: the e-mail typed on the code screen (null to take
 * the stored profile's), and where the sign-in flow was opened from.
 */
data class LoginWithPasswordDetails(
    val email: String?,
    val fromPage: String,
    val previewId: Long?,
)

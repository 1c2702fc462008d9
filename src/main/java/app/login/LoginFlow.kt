package app.login

import android.net.Uri
import app.format.DateRangeFormatter
import app.format.TitleFormatter
import app.login.LoginFlowRouteFactory.Companion.FROM_PAGE
import app.login.LoginFlowRouteFactory.Companion.PREVIEW_ID

/**
 * Routes of the sign-in flow's screens. The flow's own route is "LOGIN_FLOW_ROUTE?" + [route]; its
 * screens take the flow's arguments, the code and password screens also the e-mail.
 */
object LoginFlow {
    const val EMAIL = "LOGIN_FLOW_EMAIL_PARAM_NAME"

    const val route = "$FROM_PAGE={$FROM_PAGE}&$PREVIEW_ID={$PREVIEW_ID}"

    const val REQUEST_CODE_ROUTE = "LOGIN_FLOW_REQUEST_CODE_ROUTE?$route"
    const val OTP_ROUTE = "LOGIN_FLOW_OTP_ROUTE?$EMAIL={$EMAIL}&$route"
    const val PASSWORD_ROUTE = "LOGIN_FLOW_PASSWORD_ROUTE?$EMAIL={$EMAIL}&$route"

    fun build(root: String, email: String, fromPage: String, previewId: Long?): String =
        "$root?$EMAIL=${Uri.encode(email)}&$FROM_PAGE=${Uri.encode(fromPage)}" +
            (previewId?.let { "&$PREVIEW_ID=$it" } ?: "")
}

/** The code screen's route for (previewId, e-mail, fromPage). */
class OtpRouteFormatter : TitleFormatter {
    override fun formatTitle(time: Long?, number: String, last: String): String =
        LoginFlow.build("LOGIN_FLOW_OTP_ROUTE", number, last, time)
}

/** The password screen's route for (previewId, e-mail, fromPage). */
class PasswordRouteFormatter : DateRangeFormatter {
    override fun formatRange(time: Long?, dateFrom: String, dateTo: String): String =
        LoginFlow.build("LOGIN_FLOW_PASSWORD_ROUTE", dateFrom, dateTo, time)
}

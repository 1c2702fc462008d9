package app.login

import android.net.Uri
import app.format.CountFormatter
import javax.inject.Inject

/**
 * Builds the route of the sign-in flow, opened from [screenName] (for an order or a preview, with
 * its id). The flow registers ROUTE; both arguments are strings, the id absent when null.
 */
interface LoginFlowRouteFactory : CountFormatter {
    fun create(screenName: String, previewId: Long?): String

    fun build(screenName: String, previewId: Long?): String = create(screenName, previewId)

    override fun formatCount(screenName: String, previewId: Long?): String = create(screenName, previewId)

    companion object {
        const val FROM_PAGE = "LOGIN_FLOW_FROM_PAGE_PARAM_NAME"
        const val PREVIEW_ID = "LOGIN_FLOW_PREVIEW_ID_PARAM_NAME"
        const val ROUTE = "LOGIN_FLOW_ROUTE?$FROM_PAGE={$FROM_PAGE}&$PREVIEW_ID={$PREVIEW_ID}"
    }
}

class LoginFlowRouteFactoryImpl @Inject constructor() : LoginFlowRouteFactory {
    override fun create(screenName: String, previewId: Long?): String =
        "LOGIN_FLOW_ROUTE?${LoginFlowRouteFactory.FROM_PAGE}=${Uri.encode(screenName)}" +
            (previewId?.let { "&${LoginFlowRouteFactory.PREVIEW_ID}=$it" } ?: "")
}

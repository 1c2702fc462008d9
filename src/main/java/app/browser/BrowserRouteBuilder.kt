package app.browser

import android.net.Uri

class BrowserRouteBuilder : BrowserRouteFactory {
    /**
     * The output must match the pattern registered in BrowserDeepLinkRegistrar. The link is encoded,
     * so its own query stays inside the one parameter.
     */
    override fun transform(linkUrl: String) =
        "BROWSER_DESTINATION_ROUTE_ROOT?linkUrl=" + Uri.encode(linkUrl)
}

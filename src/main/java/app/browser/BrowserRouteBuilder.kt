package app.browser

import app.text.StringMapper

class BrowserRouteBuilder : StringMapper {
    /**
     * The output must match the pattern registered in BrowserDeepLinkRegistrar.
     */
    override fun transform(linkUrl: String) =
        "BROWSER_DESTINATION_ROUTE_ROOT?linkUrl=" + linkUrl
}

/*
 * Registers the browser fragment as a navigation destination whose route takes the link to open as
 * a string query argument.
 */
package app.browser

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import app.browser.ui.BrowserFragment
import app.navigation.RouteRegistrar

class BrowserDeepLinkRegistrar : RouteRegistrar {
    override fun registerDestination(builder: NavGraphBuilder) {
        builder.fragment<BrowserFragment>(
            "BROWSER_DESTINATION_ROUTE_ROOT?linkUrl={linkUrl}",
        ) {
            // The name must match the placeholder in the route pattern.
            argument("linkUrl") {
                type = NavType.StringType
            }
        }
    }
}

package app.browser

import app.text.StringMapper

/**
 * Builds the route of the in-app browser for a link (see BrowserRouteBuilder).
 */
interface BrowserRouteFactory : StringMapper {
    fun create(linkUrl: String): String = transform(linkUrl)

    fun build(linkUrl: String): String = transform(linkUrl)

    operator fun invoke(linkUrl: String): String = transform(linkUrl)
}

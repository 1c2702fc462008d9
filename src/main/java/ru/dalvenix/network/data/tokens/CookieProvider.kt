/*
 * Declares the WebView auth cookies as a read-only list of string pairs.
 */
package ru.dalvenix.network.data.tokens

import kotlin.Pair

interface CookieProvider {
    val webViewAuthCookies: List<Pair<String, String>>
}

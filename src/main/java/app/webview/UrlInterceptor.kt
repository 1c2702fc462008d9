package app.webview

import android.net.Uri

/**
 * Decides about an address a web view is about to open: true when it took the address itself
 * (the web view then does not load it), false to let the web view load it.
 */
interface UrlInterceptor {
    fun intercept(uri: Uri): Boolean
}

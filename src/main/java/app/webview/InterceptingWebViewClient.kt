package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A web view client that asks [interceptor] about every address the page navigates to (links,
 * redirects, form posts) before the web view loads it.
 */
class InterceptingWebViewClient(private val interceptor: UrlInterceptor) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        interceptor.intercept(request.url)
}

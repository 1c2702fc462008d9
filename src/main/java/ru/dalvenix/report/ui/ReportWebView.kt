package ru.dalvenix.report.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import app.report2.CookieSyncCallback

/**
 * The web view of a report page. Each page is loaded with the auth cookies set by setCookies: the
 * cookie store is cleared, the cookies written, and only then the page requested.
 */
@SuppressLint("SetJavaScriptEnabled")
class ReportWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    /** Pairs of the URL a cookie is for and the whole cookie string. */
    private var cookies: List<Pair<String, String>> = emptyList()

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Links of the report stay in this view.
        webViewClient = WebViewClient()
    }

    fun setCookies(cookies: List<Pair<String, String>>) {
        this.cookies = cookies
    }

    override fun loadUrl(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(this, true)
        cookieManager.removeAllCookies(CookieSyncCallback(cookies, this, url, cookieManager))
    }

    private fun loadPage(url: String) = super.loadUrl(url)

    companion object {
        /** Writes [cookies] into [cookieManager], then loads [url] in [webView]. */
        @JvmStatic
        fun applyCookies(cookies: List<Pair<String, String>>, webView: ReportWebView, url: String, cookieManager: CookieManager) {
            cookies.forEach { (target, cookie) -> cookieManager.setCookie(target, cookie) }
            cookieManager.flush()
            webView.loadPage(url)
        }
    }
}

/*
 * Waits for a Boolean result, then applies a stored list of cookies for a URL to a report web view
 * through the given CookieManager.
 */
package app.report2;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.List;

import ru.dalvenix.report.ui.ReportWebView;

public final class CookieSyncCallback implements ValueCallback<Boolean> {
    public final List cookies;
    public final ReportWebView webView;
    public final String url;
    public final CookieManager cookieManager;

    public CookieSyncCallback(List cookies, ReportWebView webView, String url, CookieManager cookieManager) {
        this.cookies = cookies;
        this.webView = webView;
        this.url = url;
        this.cookieManager = cookieManager;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Boolean value) {
        // The received Boolean is ignored, so the cookies are applied whether the earlier cookie
        // operation reported true or false.
        ReportWebView.applyCookies(this.cookies, this.webView, this.url, this.cookieManager);
    }
}

/*
 * Drives the card payment WebView. init turns on cookies, wires the toolbar close action and sets
 * up the web view, then loads config.url through an InterceptingWebViewClient.
 * PaymentUrlInterceptor judges each URI. The success and fail URLs become view-model events.
 * Wallet, store and bank links go to an outside activity. Every other URI is left to the WebView.
 * URLs are compared with their query strings removed.
 */
package app.payment.card

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.logging.IntentGuard
import app.payment.params.CardPaymentConfig
import app.payment.CardPaymentParams
import payment.PaymentViewModel
import app.webview.InterceptingWebViewClient
import app.webview.UrlInterceptor
import app.payment3.ViewEvent
import ru.dalvenix.R

class PaymentWebViewController(
    paymentByCardPayload: CardPaymentParams,
    val rootView: View,
    val viewModel: PaymentViewModel,
) {

    private companion object {
        /**
         * Prefixes matched against either the scheme or the host of a URI; a match sends the URI
         * to an outside app.
         */
        val externalSchemes = listOf(
            "hiapplink",
            "apps.rustore",
            "play.google",
            "appgallery.huawei",
        )

        /**
         * Null-safe, case-insensitive prefix check; a null receiver never matches.
         */
        fun String?.startsWithIgnoreCase(value: String) =
            this?.startsWith(value, ignoreCase = true) ?: false
    }

    val webView: WebView = rootView.findViewById<View>(R.id.payment_webview) as WebView
    val urlInterceptor = PaymentUrlInterceptor()
    val config: CardPaymentConfig = paymentByCardPayload.config

    inner class PaymentUrlInterceptor : UrlInterceptor {
        override fun intercept(uri: Uri): Boolean {
            // The query is dropped on both sides, so "a/ok?id=5" and a configured "a/ok?x=1" both
            // become "a/ok" and match.
            val currentUrl = uri.buildUpon().clearQuery().toString()
            val targetSuccessUrl = Uri.parse(config.successUrl)
                .buildUpon().clearQuery().toString()
            val targetFailUrl = Uri.parse(config.failUrl)
                .buildUpon().clearQuery().toString()

            // Branch order matters. Success and fail are checked before the outside-app rules, so
            // a matching URL is never sent to another app.
            when {
                currentUrl == targetSuccessUrl -> viewModel.sendEvent(ViewEvent.OnReceiveSuccessUrl)
                currentUrl == targetFailUrl -> viewModel.sendEvent(ViewEvent.OnReceiveFailUrl)
                externalSchemes.any { uri.scheme.startsWithIgnoreCase(it) || uri.host.startsWithIgnoreCase(it) } ||
                        uri.scheme.startsWithIgnoreCase("mirpay") ||
                        (uri.scheme.startsWithIgnoreCase("bank") && uri.host.startsWithIgnoreCase("qr.nspk.ru")) -> {
                    // A URI that matched by host but has no scheme is reported as handled without
                    // opening anything.
                    val scheme = uri.scheme ?: return true
                    // The message is shown only if startActivity fails. For example, a mirpay link
                    // with no app to take it shows pd_mirpay_uri_scheme_error.
                    val textRes = when (scheme) {
                        "https",
                        "http" -> R.string.pd_3ds_uri_scheme_state_page_load_error

                        "hiapplink" -> R.string.pd_hiapplink_uri_scheme_error

                        "mirpay" -> R.string.pd_mirpay_uri_scheme_error

                        else -> R.string.pd_uri_scheme_unknown_error
                    }
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = uri
                    }
                    val context = rootView.context
                    IntentGuard.secure(intent)
                    // Any exception from startActivity ends in the toast instead of a crash, and
                    // the URI still counts as handled.
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(rootView.context, textRes, Toast.LENGTH_LONG).show()
                    }
                }

                // http(s) URIs and all other URIs return false, leaving the WebView to load them
                // itself.
                uri.scheme.startsWithIgnoreCase("http") ||
                        uri.scheme.startsWithIgnoreCase("https") -> {
                    return false
                }

                else -> return false
            }

            // The success, fail and outside-app branches end here with true.
            return true
        }
    }

    /**
     * config and urlInterceptor are declared above this block, so both are set by the time it
     * runs.
     */
    init {
        val toolbar = rootView.findViewById<View>(R.id.toolbar) as Toolbar

        // Flushes pending cookies to storage, then accepts cookies so the payment pages can set
        // them.
        val cookieManager = CookieManager.getInstance()
        cookieManager.flush()
        cookieManager.setAcceptCookie(true)

        toolbar.setNavigationOnClickListener { viewModel.sendEvent(ViewEvent.CloseScreen) }
        webView.run {
            requestFocus(View.FOCUS_DOWN)
            // Returning true consumes only the ACTION_MOVE events that carry batched history, so
            // the WebView never gets those moves; taps and all other events pass through.
            setOnTouchListener { _, event ->
                event.action == MotionEvent.ACTION_MOVE && event.historySize > 0
            }
            settings.javaScriptEnabled = true
            settings.saveFormData = false
            settings.allowFileAccess = false
            // The client is set before loadUrl, so navigations from the first page already go
            // through urlInterceptor.
            webViewClient = InterceptingWebViewClient(urlInterceptor)
            setBackgroundColor(Color.TRANSPARENT)
            loadUrl(config.url)
        }
    }
}

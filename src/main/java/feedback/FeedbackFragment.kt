/*
 * Shows the feedback web page in a WebView, logged in with auth cookies taken from CookieProvider.
 * Dependencies come from the app component in onFragmentCreated, and the WebView is set up and
 * loaded in onViewCreated. setUserVisibleHint reloads the page when the cookie list has changed
 * since the last load. File uploads from the page run through FeedbackChromeClient, which launches
 * fileChooserLauncher and stores filePathCallback here for the result handler to answer.
 */
package feedback

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.ui.base.BaseFragment
import features.FeatureFlags
import app.di4.AppComponent
import javax.inject.Inject
import ru.dalvenix.R
import ru.dalvenix.network.data.tokens.CookieProvider
import app.di.findComponent
import app.di.findComponentProvider

class FeedbackFragment : BaseFragment() {

    lateinit var webView: WebView

    @Inject
    lateinit var cookieProvider: CookieProvider

    @Inject
    lateinit var features: FeatureFlags

    /**
     * Cookies used by the last load, compared in setUserVisibleHint to skip needless reloads. Null
     * until the first load.
     */
    var previousCookies: List<Pair<String, String>>? = null

    val fileChooserLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        val callback = filePathCallback ?: return@registerForActivityResult

        // parseResult gives null when the picker was cancelled or returned no data, telling the
        // page that no file was chosen.
        callback.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )

        // Cleared so a later result cannot answer the same request twice.
        filePathCallback = null
    }

    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun getLayoutId(): Int = R.layout.fragment_feedback

    /**
     * Both fields are assigned here from AppComponent, and loadFeedbackPage in onViewCreated needs
     * both of them.
     */
    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val appComponent = findComponentProvider().findComponent(AppComponent::class.java)
        cookieProvider = appComponent.cookieProvider
        features = appComponent.helpFeatureFlags
    }

    override fun onViewCreated(view: View) {
        webView = requireView().findViewById(R.id.js_helper_web_view)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webView.webChromeClient = FeedbackChromeClient(this)
        loadFeedbackPage()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint can arrive before onViewCreated, while webView is still uninitialized.
        if (isVisibleToUser && ::webView.isInitialized) {
            val previousList = this.previousCookies
            val currentCookies = cookieProvider.webViewAuthCookies
            // List equality compares contents, so a reload happens only when a pair was added,
            // removed or changed, for example after a new login.
            if (previousList == null || currentCookies != previousList) {
                loadFeedbackPage()
            }
        }
    }

    fun loadFeedbackPage() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
        val forum = buildString {
            append(features.baseUrl())
            append("/feedback?reportBodyOnly=1&fromSource=${"appAndroid"}")
        }
        val cookies = cookieProvider.webViewAuthCookies
        // Saved before the async removal, so setUserVisibleHint compares against what this load
        // sets.
        previousCookies = cookies
        // Removal is asynchronous. Setting cookies and loading wait for it, so the page never sees
        // old and new auth cookies mixed. Each pair is the URL the cookie is for and the cookie.
        cookieManager.removeAllCookies {
            cookies.forEach { next ->
                cookieManager.setCookie(next.first, next.second)
            }
            webView.loadUrl(forum)
        }
    }
}

package app.browser.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import app.ui.base.BaseFragment
import ru.dalvenix.R

/**
 * The in-app browser: shows the page of its "linkUrl" argument (see BrowserDeepLinkRegistrar) in a
 * web view under the app's toolbar, whose back arrow goes back as the system back does.
 */
class BrowserFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_browser

    override fun onFragmentCreated(savedInstanceState: Bundle?) {}

    @Suppress("DEPRECATION")
    override fun onViewReady(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar_browser).setNavigationOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<WebView>(R.id.web_view_browser).run {
            // Links of the page stay in this view.
            webViewClient = WebViewClient()
            loadUrl(requireArguments().getString("linkUrl").orEmpty())
        }
    }
}

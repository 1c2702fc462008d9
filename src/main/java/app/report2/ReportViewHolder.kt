/*
 * Binds the report screen's views and maps each ReportResult to their visibility. Loading shows
 * only the progress bar, an error shows the error view and a toast, and data or link results show
 * the web view and load a URL. Back clicks and taps on the error view reach the view model as
 * events.
 */
package app.report2

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.browser2.CustomTabLauncher
import app.report.ReportOpenParams
import report.viewmodel.ReportViewModel
import ru.dalvenix.R
import ru.dalvenix.common.view.ErrorView
import ru.dalvenix.network.data.tokens.CookieProvider
import report.ReportEvent
import report.ReportResult
import ru.dalvenix.report.ui.ReportWebView

class ReportViewHolder(
    params: ReportOpenParams,
    view: View,
    @JvmField val viewModel: ReportViewModel,
    @JvmField val customTabLauncher: CustomTabLauncher,
    private val cookieProvider: CookieProvider
) : ReportViewRenderer {

    @JvmField val context = view.context

    /**
     * Each lookup is cast to a non-null type, so construction fails if the layout lacks the id or
     * holds another view type.
     */
    private val webView = view.findViewById<View>(R.id.web_view_report) as ReportWebView
    private val toolbar = view.findViewById<View>(R.id.toolbar_report_user) as Toolbar
    private val errorView = view.findViewById<View>(R.id.error_view_report) as ErrorView
    private val progressBar = view.findViewById<View>(R.id.progress_bar_report) as ProgressBar

    init {
        toolbar.setNavigationOnClickListener { viewModel.dispatch(ReportEvent.OnBackPressed) }
        // Cookies go on the web view at construction, before any render can load a URL.
        webView.setCookies(cookieProvider.webViewAuthCookies)
        errorView.setOnClickListener {
            viewModel.dispatch(ReportEvent.LoadReport)
        }
    }

    override fun render(reportViewState: ReportResult) {
        progressBar.isVisible = reportViewState is ReportResult.LoadingResult
        when (reportViewState) {
            is ReportResult.ErrorResult -> {
                errorView.isVisible = true
                webView.isVisible = false
                val message = context.getString(reportViewState.resId)
                errorView.setErrorMessage(message)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
            is ReportResult.ReportResultData -> {
                errorView.isVisible = false
                webView.isVisible = true
                // The menu is inflated only once so repeated data results don't add duplicate
                // items.
                if (toolbar.menu.size() == 0) {
                    toolbar.inflateMenu(R.menu.menu_report)
                }
                val reportData = reportViewState.reportData
                // The listener is replaced on every data result so menu actions act on the latest
                // reportData.
                toolbar.setOnMenuItemClickListener(ReportMenuListener(this, reportData))
                webView.loadUrl(reportData.link)
            }
            ReportResult.LoadingResult -> {
                errorView.isVisible = false
                webView.isVisible = false
            }
            is ReportResult.ReportLinkResult -> {
                errorView.isVisible = false
                webView.isVisible = true
                webView.loadUrl(reportViewState.reportLink)
            }
        }
    }
}

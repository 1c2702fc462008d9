/*
 * Lets the feedback page open a file picker. The chooser intent is launched through the fragment's
 * result launcher, and the page's callback is kept on the fragment until the result arrives.
 */
package feedback

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FeedbackChromeClient(
    val fragment: FeedbackFragment
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val params = fileChooserParams ?: return super.onShowFileChooser(
            webView, filePathCallback, fileChooserParams
        )

        fragment.apply {
            fileChooserLauncher.launch(params.createIntent())
            this.filePathCallback = filePathCallback
        }
        // Returning true tells WebView the callback will be answered later, by the fragment's
        // launcher result.
        return true
    }
}

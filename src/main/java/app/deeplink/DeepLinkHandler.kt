package app.deeplink

import android.net.Uri

interface DeepLinkHandler {

    /**
     * Receives the link the app was opened with, or null when there is none.
     */
    fun handle(uri: Uri?)
}

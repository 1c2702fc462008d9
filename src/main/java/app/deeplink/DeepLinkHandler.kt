package app.deeplink

import android.net.Uri

interface DeepLinkHandler {

    /**
     * Receives a link as a Uri and returns nothing.
     */
    fun handle(uri: Uri)
}

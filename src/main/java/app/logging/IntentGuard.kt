package app.logging

import android.content.Intent

/**
 * Makes an intent safe to hand to another app: it grants no access to the app's content URIs.
 */
object IntentGuard {
    fun secure(intent: Intent) {
        intent.flags = intent.flags and
            (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION).inv()
    }
}

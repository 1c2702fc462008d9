package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavigationIntentFactory

/**
 * Opens NavigationActivity with the link (if any) as APP_LINK_DATA. The context may be the
 * application's, hence FLAG_ACTIVITY_NEW_TASK; a running NavigationActivity (single task) gets the
 * intent in onNewIntent and keeps its screens.
 */
class DeepLinkRouter(
    private val context: Context,
    private val intents: NavigationIntentFactory
) : DeepLinkHandler {

    override fun handle(uri: Uri?) {
        val intent = intents.createMainIntent()
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (uri != null) {
            intent.putExtra("APP_LINK_DATA", uri)
        }
        context.startActivity(intent)
    }
}

package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavigationIntentFactory

/**
 * Opens NavigationActivity as a new task, with the link (if any) as APP_LINK_DATA.
 */
class DeepLinkRouter(
    private val context: Context,
    private val intents: NavigationIntentFactory
) : DeepLinkHandler {

    override fun handle(uri: Uri?) {
        val intent = intents.createMainIntent()
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (uri != null) {
            intent.putExtra("APP_LINK_DATA", uri)
        }
        context.startActivity(intent)
    }
}

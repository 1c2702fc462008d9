package app.push

import android.app.ActivityManager
import app.appcomponent.ApplicationComponent
import app.di.findComponent
import app.di.findComponentProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the push provider's messages and new push ids and hands them to PushHandler. The app
 * counts as in the foreground while the system ranks its process as foreground (a visible
 * activity), the same test the push provider makes before it shows a notification itself.
 */
class PushMessagingService : FirebaseMessagingService() {

    private val pushHandler by lazy {
        val component = findComponent(findComponentProvider(this), ApplicationComponent::class.java)
        val intentFactory = component.getNavigationIntentFactory()
        val app = component.getAppContext()
        PushHandler(
            component.getPushIdRegistration(),
            NotificationPushNotifier(intentFactory, app),
            PushBroadcastSender(intentFactory, app)
        )
    }

    override fun onNewToken(token: String) {
        pushHandler.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val process = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(process)
        val isForeground = process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        pushHandler.onMessageReceived(message.data, isForeground)
    }
}

/*
 * Turns a push into a system notification that opens the main screen with the push attached under
 * the PUSH_DATA extra. show wraps that launch intent in a PendingIntent and fills a
 * NotificationCompat builder, using the app name as the title and the push title as both the short
 * and the expanded text. It then posts the notification through NotificationManagerCompat. The
 * push's hash code serves as both the request code and the notification id.
 */
package app.push

import android.app.Application
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import navigation.NavigationIntentFactory
import ru.dalvenix.R
import ru.dalvenix.common.push.Push

class NotificationPushNotifier @Inject constructor(
    private val intentFactory: NavigationIntentFactory,
    private val app: Application
) : PushNotifier {

    override fun show(push: Push) {
        // Pushes with equal hash codes share an id, so a later one replaces the earlier
        // notification.
        val notificationId = push.hashCode()

        val intent = intentFactory.createMainIntent().apply {
            putExtra("PUSH_DATA", push)
        }
        // FLAG_UPDATE_CURRENT puts the new push extra on a PendingIntent that already has this
        // request code.
        val pendingIntent = PendingIntent.getActivity(
            app,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = app.getString(R.string.notification_channel_id)
        val mBuilder = NotificationCompat.Builder(app, channelId)
        mBuilder.setSmallIcon(R.drawable.ic_27notification)
        // The builder cuts texts longer than its limit.
        mBuilder.setContentTitle(app.resources.getString(R.string.app_name))
        mBuilder.setPriority(0)
        mBuilder.setContentIntent(pendingIntent)
        mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(push.title))
        mBuilder.setContentText(push.title)
        mBuilder.setAutoCancel(true)
        val notificationDispatcher = NotificationManagerCompat.from(app)
        val notification = mBuilder.build()
        // Notifications flagged for the side channel are queued there and the direct one is
        // cancelled, so the notification does not show twice.
        notificationDispatcher.notify(null, notificationId, notification)
    }
}

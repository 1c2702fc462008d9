package app.push

import android.app.Application
import android.app.PendingIntent
import app.ui.activity.NotificationBuilder
import app.ui.activity.NotificationDispatcher
import app.ui.activity.NotificationStyle
import javax.inject.Inject
import navigation.NavigationIntentFactory
import ru.dalvenix.R
import ru.dalvenix.common.push.Push

class NotificationPushNotifier @Inject constructor(
    private val intentFactory: NavigationIntentFactory,
    private val app: Application
) : PushNotifier {

    override fun show(push: Push) {
        // The hash serves as both notification id and request code, so pushes with equal hashes
        // replace each other's notification and pending intent.
        val notificationId = push.hashCode()

        val intent = intentFactory.createMainIntent().apply {
            putExtra("PUSH_DATA", push)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent, and FLAG_IMMUTABLE
        // stops other apps from changing the intent.
        val pendingIntent = PendingIntent.getActivity(
            app,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = app.getString(R.string.notification_channel_id)
        val mBuilder: NotificationBuilder = NotificationBuilder(app, channelId)
        mBuilder.notification.icon = R.drawable.ic_27notification
        mBuilder.contentTitle = NotificationBuilder.limitLength(app.resources.getString(R.string.app_name))
        mBuilder.priority = 0
        mBuilder.contentIntent = pendingIntent
        mBuilder.setStyle(NotificationStyle().apply {
            bigText = NotificationBuilder.limitLength(push.title)
        })
        mBuilder.contentText = NotificationBuilder.limitLength(push.title)
        mBuilder.setAutoCancel(true)
        val notificationDispatcher = NotificationDispatcher(app)
        val notification = mBuilder.build()
        val extras = notification.extras
        // notifications flagged for the side channel are queued and the direct one is cancelled
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            val task = NotificationDispatcher.NotifyTask(app.packageName, notificationId, notification)
            // The lock guards lazy creation of the shared side channel manager, so concurrent
            // calls create at most one.
            synchronized(NotificationDispatcher.lock) {
                if (NotificationDispatcher.sideChannelManager == null) {
                    NotificationDispatcher.sideChannelManager =
                        NotificationDispatcher.SideChannelManager(app.applicationContext)
                }
                NotificationDispatcher.sideChannelManager!!.handler.obtainMessage(0, task).sendToTarget()
            }
            // Cancelling the direct copy keeps the notification from showing twice.
            notificationDispatcher.notificationManager.cancel(null, notificationId)
        } else {
            notificationDispatcher.notificationManager.notify(null, notificationId, notification)
        }
    }
}

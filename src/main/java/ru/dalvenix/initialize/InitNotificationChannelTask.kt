/*
 * Registers one high-importance notification channel whose id and name come from string resources,
 * so notifications posted to that id on Android 8 and later have a channel.
 */
package ru.dalvenix.initialize

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.init.factory.InitTask
import ru.dalvenix.R
import javax.inject.Inject

class InitNotificationChannelTask
@Inject constructor() : InitTask {

    override fun invoke(application: Application) {
        val notificationChannel = NotificationChannel(application.getString(R.string.notification_channel_id),
            application.getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering an existing id again does not reset its importance, so a change of
        // importance needs a new channel id.
        notificationManager.createNotificationChannel(notificationChannel)
    }
}

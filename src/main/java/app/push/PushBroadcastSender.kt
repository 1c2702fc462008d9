/*
 * Sends a push to in-app listeners as a system broadcast, using the intent the navigation factory
 * builds for that push.
 */
package app.push

import android.app.Application
import javax.inject.Inject
import navigation.NavigationIntentFactory
import ru.dalvenix.common.push.Push

class PushBroadcastSender @Inject constructor(
    private val intentFactory: NavigationIntentFactory,
    private val app: Application
) : PushBroadcaster {

    override fun broadcast(push: Push) {
        val intent = intentFactory.createPushIntent(push)
        app.sendBroadcast(intent)
    }
}

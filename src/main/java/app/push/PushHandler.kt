package app.push

import javax.inject.Inject
import ru.dalvenix.common.push.Parser
import session.PushIdRegistration

class PushHandler @Inject constructor(
    private val pushRouter: PushIdRegistration,
    private val notificationInteractor: PushNotifier,
    private val broadcastInteractor: PushBroadcaster
) {

    /**
     * One parser per handler, created at construction rather than injected.
     */
    private val parser: Parser = Parser()

    /**
     * Sends a new push id to the server; the outcome is only logged.
     */
    fun onNewToken(token: String) {
        pushRouter.registerPushId(pushId = token)
            .subscribe(PushConsumer(token), PushErrorLogger)
    }

    /**
     * In the foreground the push goes to the open screens; in the background it becomes a
     * notification when its type asks for one, and is dropped otherwise.
     */
    fun onMessageReceived(data: Map<String, String>, isForeground: Boolean) {
        val push = parser.parseMessage(data)
        if (isForeground) {
            broadcastInteractor.broadcast(push)
        } else if (push.hasToShowNotification()) {
            notificationInteractor.show(push)
        }
    }
}

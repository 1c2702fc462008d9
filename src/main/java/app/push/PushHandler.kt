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
}

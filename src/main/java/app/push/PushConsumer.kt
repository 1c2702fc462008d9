package app.push

import app.consumer.Consumer2
import app.logging.LogFacade

class PushConsumer(
    private val pushId: String,
) : Consumer2<Boolean> {

    /**
     * The boolean value is ignored; only the push id is logged.
     */
    override fun accept(t: Boolean) {
        LogFacade.logError("Send push id success: $pushId")
    }
}

/*
 * Success callback for push id registration; logs the id and ignores the emitted Boolean.
 */
package app.push

import io.reactivex.rxjava3.functions.Consumer
import app.logging.LogFacade

class PushConsumer(
    private val pushId: String,
) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        LogFacade.logError("Send push id success: $pushId")
    }
}

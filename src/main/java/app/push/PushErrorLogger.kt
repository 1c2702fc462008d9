/*
 * Stateless error callback that logs a failed push id registration with its cause.
 */
package app.push

import io.reactivex.rxjava3.functions.Consumer
import app.logging.LogFacade

object PushErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        LogFacade.logDefault("Send push id error", t)
    }
}

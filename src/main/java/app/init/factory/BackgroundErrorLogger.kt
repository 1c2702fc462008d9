/*
 * Logs a failure of any startup task that StartupRunner runs in the background.
 */
package app.init.factory

import io.reactivex.rxjava3.functions.Consumer
import app.logging.LogFacade

object BackgroundErrorLogger : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    LogFacade.logDefault("Error during background tasks invocation", t)
  }
}

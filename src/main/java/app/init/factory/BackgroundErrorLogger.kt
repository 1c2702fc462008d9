package app.init.factory

import D9.b_2
import app.logging.LogFacade

/**
 * Receives errors from StartupRunner's task stream and only logs them.
 */
object BackgroundErrorLogger : b_2<Throwable> {
  override fun accept(t: Throwable) {
    LogFacade.logDefault("Error during background tasks invocation", t)
  }
}

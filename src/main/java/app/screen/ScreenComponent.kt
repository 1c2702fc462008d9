/*
 * Screen-level dependencies from the graph; build info is optional and may be absent, so callers
 * check the Optional.
 */
package app.screen

import app.factory.ResponseLambda
import app.holder.Holder
import app.logging.BuildInfo
import app.shorttask.ErrorHandler
import java.util.Optional

interface ScreenComponent : Holder {
    fun getBuildInfo(): Optional<BuildInfo>
    fun getErrorHandler(): ErrorHandler
    fun getResponseLambda(): ResponseLambda
}

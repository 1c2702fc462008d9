/*
 * Contract for the about screen view: rate and policy click listeners, plus display of build info.
 */
package about

import app.ui.relocation.ViewLambda
import app.logging.BuildInfo
import compose.runtime.FragmentLambda

interface AboutView {
    fun setOnRateListener(listener: ViewLambda?)
    fun setOnPolicyListener(listener: FragmentLambda?)

    fun bindBuildInfo(buildInfo: BuildInfo)
}

/*
 * Loads the build-info properties from the application's assets when invoked, as the lazy
 * initializer for AppInfoProvider.
 */
package app.info

import app.logging.BuildInfo
import java.util.Properties

class BuildInfoReader(private val owner: AppInfoProvider) : Function0<BuildInfo> {
    override fun invoke(): BuildInfo {
        val properties = Properties().apply {
            // use closes the asset stream even if load throws; a missing asset makes open throw to
            // the caller.
            owner.application.assets.open("app-build-info.properties").use { load(it) }
        }

        // The values are read but not used.
        properties.getProperty("GIT_COMMIT")
        properties.getProperty("GIT_BRANCH")
        properties.getProperty("BUILD_NUMBER")

        return BuildInfo.Default()
    }
}

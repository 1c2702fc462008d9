/*
 * Serves the app's build fields from a build-info object that is created on first access and the
 * package name from the Application, and offers the OS release, manufacturer, model and SDK level
 * read directly from Build.
 */
package app.info

import android.app.Application
import android.os.Build
import app.data.DistributionSource
import app.logging.BuildInfo

/**
 * The build info of the installed app, read once from its build-info file, with the device's
 * fields.
 */
class AppInfoProvider(val application: Application) : BuildInfo {

    /**
     * The synchronized lazy runs BuildInfoReader at most once, even if several threads read a
     * field at the same time; if the reader throws, the next access tries again.
     */
    private val buildInfo: BuildInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BuildInfoReader(this))

    override val versionName: String get() = buildInfo.versionName

    override val versionCode: Int get() = buildInfo.versionCode

    override val buildType: String get() = buildInfo.buildType

    override val packageName: String get() = application.getPackageName()

    override val distributionSource: DistributionSource get() = buildInfo.distributionSource

    fun release(): String {
        return Build.VERSION.RELEASE
    }

    fun manufacturer(): String {
        return Build.MANUFACTURER
    }

    fun model(): String {
        return Build.MODEL
    }

    fun sdkInt(): Int {
        return Build.VERSION.SDK_INT
    }

    fun reset() {
    }

}

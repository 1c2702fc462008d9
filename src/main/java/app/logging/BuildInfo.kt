package app.logging

import android.os.Build
import app.data.DistributionSource

/**
 * What the build knows about itself and the device it runs on.
 */
interface BuildInfo {
    val versionName: String
    val versionCode: Int
    val buildType: String
    val packageName: String
    val distributionSource: DistributionSource

    fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    fun deviceBrand(): String = Build.BRAND ?: ""

    fun deviceModel(): String = Build.MODEL ?: ""

    fun appStore(): DistributionSource = distributionSource

    /**
     * Throws when the build carries no version, so a misbuilt app fails before it reports anything.
     */
    fun validate() {
        check(versionName.isNotEmpty() && versionCode > 0) { "Build info has no version" }
    }

    class Default : BuildInfo {
        override val versionName: String = "5.2.3"
        override val versionCode: Int = 98
        override val buildType: String = "release"
        override val packageName: String = "ru.dalvenix"
        override val distributionSource: DistributionSource = DistributionSource.GOOGLE_STORE
    }
}

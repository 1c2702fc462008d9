package appinfo

import android.content.Context
import android.content.pm.PackageManager

/**
 * Which browser links open in: Chrome when it is installed, for custom tabs.
 */
class AppInfoProvider(private val context: Context) {

    fun isChromeInstalled(): Boolean = try {
        context.packageManager.getPackageInfo(CHROME_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun getBrowserPackage(): String = CHROME_PACKAGE

    private companion object {
        const val CHROME_PACKAGE = "com.android.chrome"
    }
}

/*
 * Attaches one throwable to another as suppressed, choosing between the JDK method and the
 * inherited PlatformSupport path by the Android SDK level read at runtime.
 */
package app.exception

import platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {
    object SdkVersion {
        // SDK_INT read reflectively; null when unavailable or not positive
        @JvmField
        val sdkVersion: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // With sdkVersion 18 the super path runs. With 19, or with null when off Android or when
        // reflection fails, Throwable.addSuppressed is called directly.
        if (SdkVersion.sdkVersion?.let { it < 19 } == true) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}

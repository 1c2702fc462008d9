package insets

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat

/**
 * From Android 15 the window is drawn under the system bars, so screens pad their content by the
 * insets themselves.
 */
object EdgeToEdge {
    val enabled: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

    fun applyInsets(view: View) {
        ViewCompat.requestApplyInsets(view)
    }
}

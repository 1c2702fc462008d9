package navigation

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.dalvenix.navigation.ui.NavigationActivity

/**
 * Watches the activity's layout for the soft keyboard: layoutValue keeps the visible height and
 * layoutFlag whether the keyboard covers part of the window; a change is saved in the router.
 */
class ActivityLayoutListener(
    private val activity: NavigationActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val root = activity.window.decorView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = visible.height()
        if (height == activity.layoutValue) {
            return
        }
        activity.layoutValue = height
        val keyboardShown = root.height - visible.bottom > root.height * KEYBOARD_SHARE
        if (keyboardShown != activity.layoutFlag) {
            activity.layoutFlag = keyboardShown
            activity.lifecycleScope.launch { KeyboardStateSaver(activity, keyboardShown).save() }
        }
    }

    private companion object {
        const val KEYBOARD_SHARE = 0.15
    }
}

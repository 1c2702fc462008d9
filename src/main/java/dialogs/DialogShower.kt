package dialogs

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper

/**
 * Shows dialogs only while the screen they belong to is alive: a dialog of a finishing or
 * destroyed activity is not shown.
 */
object DialogShower {

    fun show(dialog: Dialog) {
        val activity = generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity } as? Activity
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        dialog.show()
    }
}

/*
 * Callbacks for a rating prompt: show, hide, attach to a NavigationActivity, rate and dismiss.
 */
package app.rater

import ru.dalvenix.navigation.ui.NavigationActivity

interface RaterCallbacks {
    fun onShow()
    fun onHide()
    fun attachTo(navigationActivity: NavigationActivity)
    fun onRate()
    fun onDismiss()
}

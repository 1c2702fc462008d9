/*
 * Contract for opening a URL from an activity, with a fallback action.
 */
package app.browser2

import android.app.Activity
import app.report2.EmptyAction

interface CustomTabLauncher {
    fun openUrl(url: String, activity: Activity?, fallback: EmptyAction)
}

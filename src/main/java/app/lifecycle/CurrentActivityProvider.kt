/*
 * Exposes the BaseActivity currently tracked, or null when none is.
 */
package app.lifecycle

import app.ui.base.BaseActivity

interface CurrentActivityProvider {

    val currentActivity: BaseActivity?
}

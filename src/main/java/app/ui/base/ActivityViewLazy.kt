/*
 * Looks up a view by id in an activity on each call.
 */
package app.ui.base

import android.view.View

class ActivityViewLazy(
    private val activity: BaseActivity,
    private val viewId: Int
) : () -> View? {

    override fun invoke(): View? = activity.findViewById(viewId)
}

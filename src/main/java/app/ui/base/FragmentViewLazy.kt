/*
 * Finds a view by id in the fragment's view on each call; requireView throws if there is no view
 * yet.
 */
package app.ui.base

import android.view.View

class FragmentViewLazy(
    private val fragment: BaseFragment,
    private val viewId: Int
) : () -> View? {

    override fun invoke(): View? = fragment
        .requireView()
        .findViewById(viewId)
}

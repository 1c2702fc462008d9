/*
 * Extends the Material bottom sheet behavior so that, after the base behavior decides to intercept
 * a touch, registered handlers can cancel that intercept for views nested in the sheet. For each
 * entry in viewHandlers, the sheet's view tree is searched for a view of that exact class, and the
 * view found is passed to its handler together with the event.
 */
package com.fenrozo.android.lib.design.bottom_sheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

class BottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    com.google.android.material.bottomsheet.BottomSheetBehavior<V>(
        context,
        attrs
    ) {

    companion object {
        const val defaultState = 0
    }

    /**
     * Motion event handlers keyed by the class of a view nested inside the bottom sheet view.
     * A handler returns false to stop the intercept and further checks.
     */
    val viewHandlers: MutableMap<Class<*>, (view: View, event: MotionEvent) -> Boolean> =
        mutableMapOf()

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Handlers run only when the base behavior would intercept. The sequence is lazy, so it
        // stops at the first handler that returns false. Classes with no matching view count as
        // true. Example: with two entries, if the first finds no view (true) and the second
        // handler returns false, the result is false.
        return when (super.onInterceptTouchEvent(parent, child, event)) {
            true -> viewHandlers.entries.asSequence()
                .map {
                    child.findChildOfClass(it.key)?.let { view ->
                        it.value.invoke(view, event)
                    } ?: true
                }
                .firstOrNull { !it } ?: true
            else -> false
        }
    }

    /**
     * The search is depth-first and checks this view before its children. It needs an exact
     * runtime class match, so subclasses don't match. A null receiver or no match gives null.
     */
    private fun View?.findChildOfClass(clazz: Class<*>): View? {
        if (clazz == this?.javaClass) {
            return this
        } else if (this is ViewGroup) {
            val recycler = this
            for (i in 0 until recycler.childCount) {
                val child = recycler.getChildAt(i)
                val result = child.findChildOfClass(clazz)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

}

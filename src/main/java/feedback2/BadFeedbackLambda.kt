/*
 * A single callable that runs one of three actions, chosen by mode, against an untyped target. A
 * target or value of the wrong type for the mode throws ClassCastException.
 */
package feedback2

import android.content.res.TypedArray
import app.logging.ModalBinder
import com.fenrozo.android.lib.design.input.Input
import com.fenrozo.android.lib.design.list_item.ListItemCheckbox
import feedback.entity.BadFeedbackState

// Shared one-argument handler; mode selects which target and action run.
class BadFeedbackLambda(
    private val target: Any,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as BadFeedbackState
                (target as BadFeedbackFragment).presenter.value.render(state)
            }
            1 -> {
                // Reads two pixel sizes from fixed indices, each defaulting to 0, and stores them
                // in g and h. It then resizes the view from o to them, requests layout and calls
                // o().
                val array = value as TypedArray
                val iconWidth = array.getDimensionPixelSize(46, 0)
                val iconHeight = array.getDimensionPixelSize(45, 0)
                val input = target as Input
                input.g = iconWidth
                input.h = iconHeight
                val icon = input.o
                icon.layoutParams?.width = input.g
                icon.layoutParams?.height = input.h
                icon.requestLayout()
                input.o()
            }
            else -> {
                val listItemCheckbox = target as ListItemCheckbox
                listItemCheckbox.q?.let { ModalBinder.hide(it) }
                listItemCheckbox.u?.let { ModalBinder.hide(it) }
            }
        }
    }
}

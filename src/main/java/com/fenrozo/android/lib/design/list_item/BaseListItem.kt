/*
 * Builds a horizontal row, at least the list button height tall, with the title text view as its
 * first child. The title is added in this class's init block, which runs before any subclass
 * initializer, so end controls that subclasses add come after it. Title text can be set from a
 * CharSequence or from a string resource.
 */
package com.fenrozo.android.lib.design.list_item

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import ru.dalvenix.R

/**
 * A list row: a title, and a control at the end that subclasses add.
 */
abstract class BaseListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Size is set in raw pixels from getDimension, which is already scaled to the screen, so it is
     * not scaled a second time.
     */
    protected val titleView: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_item_size_normal))
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.list_button_height)
        // Width 0 with weight 1 lets the title take only the width the end control leaves, so a
        // long title wraps instead of pushing the control off the row.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTitle(@StringRes titleRes: Int) {
        titleView.setText(titleRes)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}

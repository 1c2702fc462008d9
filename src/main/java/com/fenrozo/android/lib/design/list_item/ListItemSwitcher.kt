package com.fenrozo.android.lib.design.list_item

import android.content.Context
import android.util.AttributeSet
import com.fenrozo.android.lib.design.switcher.Switcher

/** A list row with a switcher at its end; tapping the row is left to the row's click listener. */
class ListItemSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseListItem(context, attrs) {

    val switcher: Switcher = Switcher(context, null).apply {
        isClickable = false
        isFocusable = false
    }

    var isChecked: Boolean
        get() = switcher.isChecked
        set(value) {
            switcher.isChecked = value
        }

    init {
        addView(switcher, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switcher.isEnabled = enabled
    }
}

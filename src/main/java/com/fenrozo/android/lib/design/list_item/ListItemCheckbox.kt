package com.fenrozo.android.lib.design.list_item

import android.content.Context
import android.util.AttributeSet
import com.fenrozo.android.lib.design.toggle.Checkbox

/** A list row with a checkbox at its end; tapping the row is left to the row's click listener. */
class ListItemCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseListItem(context, attrs) {

    val checkbox: Checkbox = Checkbox(context, null).apply {
        isClickable = false
        isFocusable = false
    }

    init {
        addView(checkbox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setChecked(checked: Boolean) {
        checkbox.isChecked = checked
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        checkbox.isEnabled = enabled
    }
}

/*
 * An edit text that runs EditTextSupport.beforeSetText before each setText(text, type) call and
 * passes selection changes straight to the base class.
 */
package ru.fenrozo.component.select

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import text.EditTextSupport
import widget.BaseEditText

class SelectionAwareEditText(context: Context, attrs: AttributeSet?) : BaseEditText(context, attrs) {

    interface SelectionListener

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
    }

    // No listener is kept: reads always yield null and writes are ignored
    var selectionListener: SelectionListener?
        get() = null
        set(value) {}

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Called before super.setText so the helper sees the view while it still holds the old
        // text.
        EditTextSupport.beforeSetText(this)
        super.setText(text, type)
    }
}

/*
 * beforeTextChanged records the text and the cursor before each edit. afterTextChanged hands them
 * to formatText, which writes the formatted text back and places the cursor. selfChange shields
 * the watcher from the callbacks of its own setText.
 */
package com.fenrozo.android.lib.design.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Re-formats the field with [formatterType] after every edit and moves the cursor to where the
 * formatting puts it.
 */
class MaskTextWatcher(
    private val wrappedEditText: EditText,
    private val formatterType: InputFormatter,
    selectionStart: Int,
    selectionEnd: Int
) : TextWatcher {

    private var textBefore: String = ""
    private var lastSelectionEnd: Int = maxOf(selectionStart, selectionEnd)
    /**
     * True while formatText writes its own result, so the nested before and after callbacks return
     * early and formatting does not recurse.
     */
    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (selfChange) return
        textBefore = s?.toString() ?: ""
        lastSelectionEnd = wrappedEditText.selectionEnd
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (selfChange) return
        formatText(s, textBefore)
    }

    /** Formats [current]; [previous] is the text before the edit. */
    fun formatText(current: CharSequence, previous: CharSequence) {
        val result = formatterType.formatWithCursor(
            oldText = current,
            newText = previous,
            selectionEnd = wrappedEditText.selectionEnd.coerceAtLeast(0),
            lastTextSelectionEnd = lastSelectionEnd
        )
        // Writing back only when the text differs avoids a needless setText and the callbacks it
        // would fire.
        if (result.text != current.toString()) {
            selfChange = true
            wrappedEditText.setText(result.text)
            selfChange = false
        }
        // The result position is clamped to the new text length, so setSelection is never asked
        // for a place past the end.
        wrappedEditText.setSelection(result.selection.coerceIn(0, wrappedEditText.text.length))
        lastSelectionEnd = wrappedEditText.selectionEnd
    }
}

/*
 * Groups stateless helpers: a load-factor capacity calculation, the boot-relative clock for
 * ElapsedRealtimeSource, text slices around a TextFieldValue selection, showing and hiding the
 * soft keyboard, and lazy factories.
 */
package app.view

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.logging.RetryHideKeyboard
import app.time.ElapsedRealtimeSource
import kotlin.math.max
import kotlin.math.min

object ViewUtils: ElapsedRealtimeSource {
    // Capacity that keeps the given size below a 0.75 load factor.
    fun growCapacity(oldCapacity: Int): Int {
        // Worked values: 2 gives 3; 12 gives 12 / 0.75 + 1 = 17. Inputs of 2^30 and above return
        // Int.MAX_VALUE.
        return if (oldCapacity < 3) {
            oldCapacity + 1
        } else if (oldCapacity < 1073741824) {
            (oldCapacity / 0.75f + 1).toInt()
        } else {
            Int.MAX_VALUE
        }
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    fun getSelectedText(buf: TextFieldValue): AnnotatedString {
        // min and max give the same text for a backwards selection; a collapsed cursor gives an
        // empty string.
        return buf.text.subSequence(buf.selection.min, buf.selection.max)
    }

    fun getTextAfter(buf: TextFieldValue, length: Int): AnnotatedString {
        // The end is clamped to the text length: with 10 characters, the selection end at 8 and a
        // length of 5, the slice is 8 to 10.
        return buf.text.subSequence(
            buf.selection.max,
            min(buf.selection.max + length, buf.text.text.length),
        )
    }

    fun getTextBefore(buf: TextFieldValue, length: Int): AnnotatedString {
        // The start is clamped at 0: with the selection start at 3 and a length of 5, the slice is
        // 0 to 3.
        return buf.text.subSequence(max(0, buf.selection.min - length), buf.selection.min)
    }

    fun hideKeyboard(view: View, inputMethodManager: InputMethodManager?, retryCount: Int) {
        @Suppress("NAME_SHADOWING")
        val inputMethodManager = inputMethodManager ?: view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Retries later while the window does not accept the request.
        if (!inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)) {
            // A retryCount of zero or less stops retrying; otherwise the count is handed to
            // RetryHideKeyboard unchanged.
            if (retryCount > 0) {
                view.post(RetryHideKeyboard(view, inputMethodManager, retryCount))
            }
        }

    }

    fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initialize: () -> T): Lazy<T> {
        return lazy(mode, initialize)
    }

    /**
     * lazy without a mode uses SYNCHRONIZED.
     */
    fun <T> LAZY_SYNCHRONIZED(initialize: () -> T): Lazy<T> {
        return lazy(initialize)
    }


    fun showKeyboard(view: View) {
        // Focus comes first because the input method is shown for the focused view.
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

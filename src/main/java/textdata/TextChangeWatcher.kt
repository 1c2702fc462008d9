/*
 * TextWatcher that calls the listener with the new text only when it differs from the text it last
 * reported.
 */
package textdata

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(val listener: (String) -> Unit) : TextWatcher {

    /**
     * Starts empty, so an empty first text never reaches the listener.
     */
    private var lastText: String = ""

    override fun afterTextChanged(s: Editable) {
        if (lastText == s.toString()) {
            return
        }

        lastText = s.toString()

        listener.invoke(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

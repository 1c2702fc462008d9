/*
 * A text span that runs the given lambda on tap. It keeps the link styling from super but turns
 * the underline off afterwards.
 */
package app.text.linkify

import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

@SuppressLint("ParcelCreator")
class ClickableActionSpan(val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}

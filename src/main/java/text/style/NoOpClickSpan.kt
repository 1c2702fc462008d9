package text.style

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Кликабельный спан без действия, не меняющий отрисовку текста
 */
internal class NoOpClickSpan : ClickableSpan() {

    /**
     * The empty override keeps ClickableSpan's default link color and underline off the text.
     */
    override fun updateDrawState(ds: TextPaint) = Unit
    override fun onClick(widget: View) = Unit
}

/*
 * Deferred call chosen by mode: 0 finds an Input in a view holder, and any other mode returns an
 * HTTPS connection's input stream.
 */
package app.ui.helpform

import com.fenrozo.android.lib.design.input.Input
import javax.net.ssl.HttpsURLConnection

class DeferredLookup(private val source: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> (source as HelpFormViewHolder).findView<Input>(2131362432)
        else -> (source as HttpsURLConnection).inputStream
    }
}

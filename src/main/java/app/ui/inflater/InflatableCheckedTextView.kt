/*
 * Checked text view that the custom layout inflater can create. Both factories wrap this class's
 * context-and-attributes constructor: one is registered under the CheckedTextView name and one
 * under the inflater's namespace.
 */
package app.ui.inflater

import android.content.Context
import android.util.AttributeSet
import com.fenrozo.android.lib.util.inflater.AvitoLayoutInflater
import widget.BaseCheckedTextView

public class InflatableCheckedTextView : BaseCheckedTextView {
    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public companion object {
        // Exposed as plain static fields to Java callers.
        @JvmField
        public val checkedTextViewFactory: AvitoLayoutInflater.ViewFactory =
            AvitoLayoutInflater.createViewFactory("CheckedTextView", ::InflatableCheckedTextView)

        @JvmField
        public val namespacedCheckedTextViewFactory: AvitoLayoutInflater.ViewFactory =
            AvitoLayoutInflater.createViewFactory(AvitoLayoutInflater.NAMESPACE, ::InflatableCheckedTextView)
    }
}

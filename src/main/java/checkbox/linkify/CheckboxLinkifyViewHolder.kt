/*
 * Binds a CheckboxItemLinkify to its row. The text view gets either plain resolved text or styled
 * text with clickable spans, and the checkbox gets the item's state and a listener. Each span
 * starts at its startPosition and is as long as its label, which comes from a string resource when
 * textResId is set and from its text otherwise. Toggles go back to the item's onChecked through a
 * listener that holds this holder.
 */
package checkbox.linkify

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import app.recycler.ItemViewHolder
import app.text.linkify.ClickableActionSpan
import app.text.linkify.TextViewStyler
import com.fenrozo.android.lib.design.toggle.Checkbox
import ru.dalvenix.R

class CheckboxLinkifyViewHolder(
    itemLayoutId: Int,
    parent: ViewGroup,
) : ItemViewHolder<CheckboxItemLinkify>(itemLayoutId, parent) {

    override fun onBind() {
        val textView = itemView.findViewById<View>(R.id.text) as TextView
        val spanTypes = item.spanTypes
        // Styling and link movement are applied only when spans exist; a null or empty list leaves
        // the text plain.
        if (!spanTypes.isNullOrEmpty()) {
            spanTypes!!
            val text = item.text
            TextViewStyler.applyStyle(
                textView,
                item.defaultColor,
                item.textSize
            )
            // Span texts are resolved with the text view's context
            val context = textView.context
            val labels = spanTypes.map { it.textResId?.let(context.resources::getString) ?: it.text }
            val spans: Array<String> = labels.toTypedArray()
            val spannable = SpannableStringBuilder(text.resolve(context))
            // Example: a span at startPosition 10 with the label "terms" (5 chars) covers 10..15
            // of the resolved text. The label must match the text at that position, and a range
            // past the text's end makes setSpan throw.
            for (i in spanTypes.indices) {
                val spanProperties = spanTypes[i]
                spannable.setSpan(
                    ClickableActionSpan(spanProperties.spanType.action),
                    spanProperties.startPosition,
                    spanProperties.startPosition + spans[i].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textView.setText(spannable, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is what makes the ClickableActionSpans react to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.text = item.text.resolve(context)
        }
        val checkBox = itemView.findViewById<View>(R.id.checkbox) as Checkbox
        checkBox.isChecked = item.isChecked
        checkBox.setOnCheckedChangeListener(CheckedChangeListener(this))
    }

    private class CheckedChangeListener internal constructor(private val checkboxLinkifyViewHolder: CheckboxLinkifyViewHolder) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The holder's item is read when the toggle fires, not at bind time, so the callback
            // used belongs to the item bound last.
            val item = checkboxLinkifyViewHolder.item
            item.onChecked(isChecked)
        }
    }
}

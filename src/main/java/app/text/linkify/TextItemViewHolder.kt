/*
 * Renders a TextItemLinkify into the row's TextView. It styles the view, resolves each span's
 * replacement, formats the item's string resource with those replacements as arguments, and then
 * marks each replacement's range clickable. The span list order must match the format arguments,
 * because span i supplies argument i and the length of its range.
 */
package app.text.linkify

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.recycler.ItemViewHolder

class TextItemViewHolder(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup
) : ItemViewHolder<TextItemLinkify>(layoutRes, parent) {

    override fun onBind() {
        val tvText = itemView as TextView

        item.let { item ->
            val textSize = item.textSize
            val spanList = item.spanTypes

            TextViewStyler.applyStyle(tvText, item.defaultColor, textSize)

            // A span's textResId, when set, takes precedence over its literal text.
            val replacements = spanList.map { span ->
                span.textResId?.let { itemView.context.resources.getString(it) } ?: span.text
            }.toTypedArray()

            val linkifyText =
                SpannableStringBuilder(itemView.context.resources.getString(item.strRes, *replacements))
            spanList.forEachIndexed { spanIndex, span ->
                val clickableSpan =
                    ClickableActionSpan(span.spanType.action)
                // The range starts at the caller-given startPosition, not where the argument
                // actually lands. For example, startPosition 10 with a 5-character replacement
                // covers 10 to 15. An end past the text length makes setSpan throw.
                linkifyText.setSpan(
                    clickableSpan,
                    span.startPosition,
                    span.startPosition + replacements[spanIndex].length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvText.setText(linkifyText, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod routes taps to ClickableSpan.onClick. Without it the spans are
            // drawn but never fire.
            tvText.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

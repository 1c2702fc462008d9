/*
 * Adapter delegate that claims TextItem entries and creates a TextViewHolder for them. On bind it
 * styles the holder's text view from the item: first a theme text appearance chosen by size and
 * boldness, then a size from the size's dimension resource, then a theme colour and a link click
 * listener.
 */
package app.ui.text

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.logging.ThemeAttributes
import app.adapter.AdapterDelegate
import ru.dalvenix.R
import ru.dalvenix.items.textitem.TextItem
import ru.dalvenix.items.textitem.TextViewHolder

class TextItemDelegate() : AdapterDelegate() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TextViewHolder(parent)
    }

    /**
     * Only the item itself is checked; the rest of the list is ignored.
     */
    override fun isForViewType(
        item: ListItem,
        items: List<ListItem>
    ): Boolean {
        return item is TextItem
    }

    override fun onBindViewHolder(
        item: ListItem,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts throw ClassCastException when the item is not a TextItem or the holder is not
        // a TextViewHolder.
        item as TextItem
        holder as TextViewHolder
        holder.bind(item)
        val textView = holder.textView
        val theme = textView.context
        val style = item.textSize
        val isBold = item.isBold

        // Theme attributes holding the text appearance for each size
        val styleRes = when (style) {
            // For example, EXTRA_LARGE with isBold true resolves R.attr.textStyleHeadingBold.
            TextItem.TextSize.EXTRA_LARGE -> {
                if (isBold) {
                    R.attr.textStyleHeadingBold
                } else {
                    R.attr.textStyleHeading
                }
            }

            // LARGE and MEDIUM share one appearance pair; only style.dimenRes can tell them
            // apart.
            TextItem.TextSize.LARGE, TextItem.TextSize.MEDIUM -> {
                if (isBold) {
                    R.attr.textStyleTitleBold
                } else {
                    R.attr.textStyleTitle
                }
            }

            TextItem.TextSize.NORMAL -> {
                if (isBold) {
                    R.attr.textStyleBodyBold
                } else {
                    R.attr.textStyleBody
                }
            }

            TextItem.TextSize.SMALL -> {
                if (isBold) {
                    R.attr.textStyleCaptionBold
                } else {
                    R.attr.textStyleCaption
                }
            }
        }

        // This comes first because a text appearance can also set size and colour, which the next
        // two calls replace.
        textView.setTextAppearance(
            ThemeAttributes.resolveResourceId(theme, styleRes)
        )

        // getDimension already returns pixels, so 16sp at a scaled density of 2 gives 32; the PX
        // unit stops it being scaled a second time.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.context.resources.getDimension(style.dimenRes)
        )


        textView.setTextColor(
            ThemeAttributes.resolveColor(textView.context, item.textColor.attr)
        )

        // Set on every bind, replacing the listener from the previously bound item; an item
        // without a link click is not clickable.
        val urlClick = item.clickEvent as? ClickEvent.UrlClickEvent
        textView.setOnClickListener(urlClick?.let { click -> View.OnClickListener { click.openLink(it.context) } })
        // This is needed because setOnClickListener makes the view clickable even when it is
        // passed null.
        textView.isClickable = urlClick != null
    }

}

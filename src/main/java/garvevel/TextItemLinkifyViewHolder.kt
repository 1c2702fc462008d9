/*
 * Draws a TextItemLinkify into a TextView. It picks a text appearance and size from the item, then
 * formats the string with any runtime arguments. The first 30 characters get the item's default
 * colour. If a link style is set, the rest gets the link colour, and a ClickHandler of kind 0 is
 * attached so a tap sends a fixed URL to onLinkClick.
 */
package garvevel

import ru.dalvenix.R
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import app.logging.ThemeAttributes
import app.recycler.ItemViewHolder
import ru.dalvenix.items.textitem.TextItem

class TextItemLinkifyViewHolder(
    parent: ViewGroup,
    internal val onLinkClick: (String) -> Unit
) : ItemViewHolder<TextItemLinkify>(R.layout.list_item_text, parent) {

    override fun onBind() {
        (itemView as TextView).run {
            val item = item
            // Sizes other than SMALL use a style resolved from the theme, and SMALL uses the fixed
            // detail style. In both cases the text size is then overridden from the size's
            // dimension resource.
            if (item.textSize != TextItem.TextSize.SMALL) {
                setTextAppearance(ThemeAttributes.resolveResourceId(context, R.attr.textBodySecondarySmallStyle))
            } else {
                setTextAppearance(R.style.DalvenixTheme_Typography_Detail)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(item.textSize.dimenRes))
            // runtimeStrings fill the resource's format placeholders, and with none the raw string
            // is used.
            var str = if (item.runtimeStrings.isEmpty()) {
                itemView.context.resources.getString(item.strRes)
            } else {
                context.resources.getString(item.strRes, *item.runtimeStrings.toTypedArray())
            }
            val sp = SpannableStringBuilder()
            // A null link style means no link, so the text stays plain
            // The first 30 characters keep the default colour, the rest is the link
            var res = SpannableString(str.substring(0, minOf(30, str.length)))
            res.setSpan(ForegroundColorSpan(context.getColor(item.defaultColor)), 0, res.length, 0)
            sp.append(res)
            // Text shorter than 30 characters is all default-coloured. For example, 42
            // characters give 30 default-coloured ones and 12 link-coloured ones.
            val sublink = str.substring(minOf(30, str.length), str.length)
            res = SpannableString(sublink)
            // Without a link style, the tail gets no span and keeps the TextView's own text
            // colour.
            if (item.style != null) res.setSpan(ForegroundColorSpan(itemView.context.getColor(R.color.colorLink)), 0, res.length, 0)
            sp.append(res)
            setText(sp, TextView.BufferType.SPANNABLE)
            if (item.style != null)
                setOnClickListener(ClickHandler(this@TextItemLinkifyViewHolder, 0))
        }
    }
}

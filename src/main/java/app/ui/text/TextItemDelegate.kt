package app.ui.text

import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.logging.ThemeAttributes
import app.recycler.AdapterDelegate
import ru.dalvenix.items.textitem.TextItem
import ru.dalvenix.items.textitem.TextViewHolder

class TextItemDelegate() : AdapterDelegate() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TextViewHolder(parent)
    }

    override fun isForViewType(
        item: ListItem,
        items: List<ListItem>
    ): Boolean {
        return item is TextItem
    }

    override fun onBindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // These casts throw for any other type; isForViewType admits only TextItem.
        item as TextItem
        holder as TextViewHolder
        holder.bind(item)
        val textView = holder.textView
        val theme = textView.context
        val style = item.textSize
        val isBold = item.isBold

        // Theme attributes holding the text appearance for each size
        val styleRes = when (style) {
            TextItem.TextSize.HEADING -> {
                if (isBold) {
                    2130974301
                } else {
                    2130974283
                }
            }

            // TITLE and SUBHEAD share one appearance pair; only style.dimenRes can tell them
            // apart.
            TextItem.TextSize.TITLE, TextItem.TextSize.SUBHEAD -> {
                if (isBold) {
                    2130974299
                } else {
                    2130974281
                }
            }

            TextItem.TextSize.BODY -> {
                if (isBold) {
                    2130974297
                } else {
                    2130974304
                }
            }

            TextItem.TextSize.CAPTION -> {
                if (isBold) {
                    2130974295
                } else {
                    2130974687
                }
            }
        }

        // Each id is a theme attribute, resolved against the view's context to a style.
        textView.setTextAppearance(
            ThemeAttributes.resolveResourceId(theme, styleRes)
        )

        // Runs after setTextAppearance so this size replaces any size the appearance set;
        // getDimension returns pixels, hence COMPLEX_UNIT_PX.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.context.resources.getDimension(style.dimenRes)
        )


        // Also after the appearance, so the item's color wins over the style's.
        textView.setTextColor(
            ThemeAttributes.resolveColor(textView.context, item.textColor.attr)
        )

        // Set on every bind, replacing the listener from the previously bound item.
        textView.setOnClickListener {
            (item.clickEvent as ClickEvent.UrlClickEvent).openLink(it.context)
        }
    }

}

/*
 * Applies a text appearance to a TextView, then an explicit size and color that override it, and
 * clears the selection highlight.
 */
package app.text.linkify

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import app.logging.ThemeAttributes
import ru.dalvenix.R
import ru.dalvenix.items.textitem.TextItem

object TextViewStyler {
    fun applyStyle(view: TextView, colorRes: Int?, textSize: TextItem.TextSize?) {
        // SMALL uses a fixed app style. Any other size, or null, resolves the theme's
        // textAppearanceBody1.
        val textAppearance = if (textSize == TextItem.TextSize.SMALL) {
            R.style.Styles_TextAppearance_Body3
        } else {
            ThemeAttributes.resolveResourceId(view.context, com.google.android.material.R.attr.textAppearanceBody1)
        }

        view.setTextAppearance(textAppearance)

        // This runs after setTextAppearance so the dimension wins. getDimension already returns
        // pixels, which is why the unit is COMPLEX_UNIT_PX.
        textSize?.let {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(it.dimenRes))
        }

        // A null colorRes keeps the appearance's color.
        colorRes?.let {
            view.setTextColor(view.context.getColor(colorRes))
        }

        // remove touch color of background selection
        view.highlightColor = Color.TRANSPARENT
    }
}

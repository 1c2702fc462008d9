/*
 * Holds the styling for a list item with a radio button and builds part of it from theme
 * attributes. The nested factory reads the toggle style, the icon colors, the icon and its
 * alignment from a TypedArray of the ListItemRadioStyle attributes.
 */
package app.listitem

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import app.logging.MapFunction
import app.logging.ModalBackgroundStyle
import app.graphics.AttributeColors
import app.style.StyleProvider
import app.styles.StyleableIds
import com.fenrozo.android.lib.design.list_item.BaseListItem.Alignment
import com.fenrozo.android.lib.design.toggle.ToggleStyle
import text.style.TextStyle

/**
 * Unlike the other fields, iconAlignment is never null and defaults to CENTER.
 */
public data class ListItemRadioStyle(
    public val baseListItemStyle: BaseListItemStyle? = null,
    public val radioStyle: ToggleStyle? = null,
    public val iconColor: ModalBackgroundStyle? = null,
    public val rightIconColor: ModalBackgroundStyle? = null,
    public val icon: Drawable? = null,
    public val iconAlignment: Alignment = Alignment.CENTER,
    public val secondSubtitleStyle: TextStyle? = null,
) : ListItemStyle {

    internal class RadioStyleFactory : StyleProvider<ListItemRadioStyle> {

        /**
         * Fills only radioStyle, iconColor, rightIconColor, icon and iconAlignment, so
         * baseListItemStyle and secondSubtitleStyle keep their null defaults. The array is not
         * recycled here, so the caller remains responsible for it.
         */
        fun fromTypedArray(context: Context, typedArray: TypedArray): ListItemRadioStyle {
            with(typedArray) {
                return ListItemRadioStyle(
                    radioStyle = ToggleStyle.Factory.fromStyleRes(
                        context,
                        getResourceId(StyleableIds.ListItemRadioStyle_radioStyle, 0)
                    ),
                    iconColor = AttributeColors.resolveColorStateList(
                        StyleableIds.ListItemRadioStyle_iconColor,
                        context,
                        this
                    )
                        ?.let { MapFunction.fromColorStateList(it, false) },
                    rightIconColor = AttributeColors.resolveColorStateList(
                        StyleableIds.ListItemRadioStyle_rightIconColor,
                        context,
                        this
                    )
                        ?.let { MapFunction.fromColorStateList(it, false) },
                    icon = getDrawable(StyleableIds.ListItemRadioStyle_icon),
                    iconAlignment = if (getInt(StyleableIds.ListItemRadioStyle_iconAlignmentPosition, 0) == 0) {
                        Alignment.CENTER
                    } else {
                        Alignment.FIRST_LINE_CENTER
                    },
                )
            }
        }
    }
}

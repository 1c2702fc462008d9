/*
 * Holds the styling for a list item with a checkbox. It combines the shared base list item style
 * and the toggle style for the checkbox with left and right icon colors, an icon given as a
 * Drawable or an Image, and the icon's size and alignment. Every field defaults to null.
 */
package app.listitem

import android.graphics.drawable.Drawable
import app.icon.IconSize
import app.logging.ModalBackgroundStyle
import app.model.Image
import app.style.StyleProvider
import com.fenrozo.android.lib.design.list_item.BaseListItem.Alignment
import com.fenrozo.android.lib.design.toggle.ToggleStyle

public data class ListItemCheckboxStyle(
    public val baseListItemStyle: BaseListItemStyle? = null,
    public val checkboxStyle: ToggleStyle? = null,
    public val iconColor: ModalBackgroundStyle? = null,
    public val rightIconColor: ModalBackgroundStyle? = null,
    public val icon: Drawable? = null,
    public val iconFromBack: Image? = null,
    public val iconSize: IconSize? = null,
    public val iconAlignment: Alignment? = null,
) : ListItemStyle {

    internal class CheckboxStyleFactory : StyleProvider<ListItemCheckboxStyle>
}

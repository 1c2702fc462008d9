/*
 * Builds one GalleryStyle from theme tokens at construction and returns that same instance from
 * getStyle.
 */
package app.ui.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import gallery.GalleryStyle
import app.theme2.Theme

class SliderStyleProvider : StyleSource {

    /**
     * Item shapes mirror each other: first is topStart 16, topEnd 6, bottomEnd 6, bottomStart 16,
     * last the reverse, middle 6 all round.
     */
    val sliderStyle = GalleryStyle(
        radius = 16.dp,
        spacing = 6.dp,
        background = Theme.tokens.colors.components.content.secondary.medium,
        cornerShape = RoundedCornerShape(16.dp),
        lineWidth = 480.dp,
        firstItemShape = RoundedCornerShape(16.dp, 6.dp, 6.dp, 16.dp),
        centerItemsShape = RoundedCornerShape(6.dp),
        lastItemShape = RoundedCornerShape(6.dp, 16.dp, 16.dp, 6.dp)
    )

    override fun getStyle(): GalleryStyle {
        return sliderStyle
    }
}

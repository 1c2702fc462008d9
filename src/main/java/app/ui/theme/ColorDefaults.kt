/*
 * Builds one FontFamily, once, from three font resources, one each at SemiBold, Medium and Normal
 * weight; Typography passes it to every style.
 */
package app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

internal object ColorDefaults {
    val colorMap: FontFamily

    init {
        val fonts =
            arrayOf<Font>(
                Font(2131296268, FontWeight.SemiBold),
                Font(2131296266, FontWeight.Medium),
                Font(2131296264, FontWeight.Normal),
            )
        colorMap = FontFamily(fonts.asList())
    }
}

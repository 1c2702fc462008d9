/*
 * Supplies the enabled and disabled button container styles as FloatingContainerStyle values built
 * when the provider is constructed. Each style uses the base container color token, 10dp padding
 * on start, top and end with 16dp at the bottom, a 24dp radius and a two-sided border whose
 * ThemeColor gets the same value twice.
 */
package app.ui.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.border.BorderSide
import app.border.BorderStyle
import app.floating.FloatingContainerStyle
import app.theme.ThemeColor
import app.theme2.Theme

class ButtonStyleProvider :  ComponentStyles{

    /**
     * This is a getter, so each read fetches the token anew, but the styles below read it only
     * once during construction and keep that value.
     */
    private val colors: ThemeColor get() = Theme.tokens.colors.base.container

    private val primaryStyle = FloatingContainerStyle(
        padding = PaddingValues(10.dp, 10.dp, 10.dp, 16.dp),
        radius = 24.dp,
        colors = colors,
        border = BorderStyle(
            left = BorderSide(0.dp, 4.dp, 30.dp, ThemeColor(Color(0x1F000000), Color(0x1F000000))),
            right = BorderSide(0.dp, 1.dp, 3.dp, ThemeColor(Color(0x0D000000), Color(0x0D000000)))
        )
    )
    private val primaryStyle2 = FloatingContainerStyle(
        padding = PaddingValues(10.dp, 10.dp, 10.dp, 16.dp),
        radius = 24.dp,
        colors = colors,
        border = BorderStyle(
            left = BorderSide(0.dp, 4.dp, 30.dp, ThemeColor(Color(0x1F000000), Color(0x1F000000))),
            right = BorderSide(0.dp, 1.dp, 3.dp, ThemeColor(Color(0x0D000000), Color(0x0D000000)))
        )
    )
    private val secondaryStyle = FloatingContainerStyle(
        padding = PaddingValues(10.dp, 10.dp, 10.dp, 16.dp),
        radius = 24.dp,
        colors = colors,
        border = BorderStyle(
            left = BorderSide(0.dp, 4.dp, 30.dp, ThemeColor(Color(0x1F000000), Color(0x1F000000))),
            right = BorderSide(0.dp, 1.dp, 3.dp, ThemeColor(Color(0x0D000000), Color(0x0D000000)))
        )
    )
    private val secondaryStyle2 = FloatingContainerStyle(
        padding = PaddingValues(10.dp, 10.dp, 10.dp, 16.dp),
        radius = 24.dp,
        colors = colors,
        border = BorderStyle(
            left = BorderSide(0.dp, 4.dp, 30.dp, ThemeColor(Color(0x1F000000), Color(0x1F000000))),
            right = BorderSide(0.dp, 1.dp, 3.dp, ThemeColor(Color(0x0D000000), Color(0x0D000000)))
        )
    )
    /**
     * enabled and disabled resolve to styles built from identical arguments, so both states carry
     * the same padding, radius, colors and border until secondaryStyle is changed.
     */
    override  val enabled: FloatingContainerStyle get() = primaryStyle

    override  val disabled: FloatingContainerStyle get() = secondaryStyle
}

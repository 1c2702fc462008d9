/*
 * Holds the dimensions, colors, text styles and back icon that NavBarStyled reads to lay out a
 * bar; @Immutable lets Compose treat instances as stable.
 */
package app.navbar

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import app.theme.ThemeColor
import app.theme.ThemeTextStyle

@Immutable
data class NavBarStyle(
    val minHeight: Dp,
    val paddingHorizontal: Dp,
    val backButtonMarginStart: Dp,
    val backgroundColor: ThemeColor,
    val titleStyle: ThemeTextStyle,
    val titleSpacing: Dp,
    val contentColor: ThemeColor,
    val textActionStyle: ThemeTextStyle,
    // Drawable resource of the back button icon
    val backIcon: Int,
    val actionIconSize: Dp,
    val largeActionSize: Dp,
)

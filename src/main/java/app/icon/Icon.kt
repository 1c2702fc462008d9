package app.icon

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import app.theme.ThemeColor
import app.theme.ThemeColorHolder

/**
 * An icon tinted with [tint], by default the content colour of the surrounding theme; an
 * unspecified tint leaves the icon's own colours.
 */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: ThemeColor = ThemeColorHolder.LocalThemeColor.current,
) {
    val color = tint.resolve(currentComposer)
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = if (color.isSpecified) ColorFilter.tint(color) else null,
    )
}

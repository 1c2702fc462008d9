package app.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import app.navbar.ComponentDefaults
import app.navbar.DefaultNavBar
import app.theme.ThemeColor
import app.theme.ThemeColorHolder

/** The parts of a nav bar, marked with Modifier.layoutId. */
enum class NavBarSlot { Start, Content, End }

/**
 * Lays out a nav bar: the [NavBarSlot.Start] child at the start, the [NavBarSlot.End] child at
 * the end and the [NavBarSlot.Content] child in the width left between them, all centred
 * vertically. Children see [contentColor] as the theme's content colour.
 */
@Composable
fun NavBarLayout(
    backgroundColor: ThemeColor,
    contentColor: ThemeColor,
    padding: PaddingValues,
    backgroundShape: Shape,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val background = backgroundColor.resolve(currentComposer)
    CompositionLocalProvider(ThemeColorHolder.LocalThemeColor provides contentColor) {
        val barModifier = modifier.background(background, backgroundShape).padding(padding)
        Layout(content, barModifier) { measurables, constraints ->
            val loose = constraints.copy(minWidth = 0, minHeight = 0)
            val start = measurables.firstOrNull { it.layoutId == NavBarSlot.Start }?.measure(loose)
            val end = measurables.firstOrNull { it.layoutId == NavBarSlot.End }?.measure(loose)
            val sides = (start?.width ?: 0) + (end?.width ?: 0)
            val middleWidth =
                if (loose.hasBoundedWidth) (loose.maxWidth - sides).coerceAtLeast(0) else Constraints.Infinity
            val middle = measurables.firstOrNull { it.layoutId == NavBarSlot.Content }
                ?.measure(loose.copy(maxWidth = middleWidth))
            val width =
                if (constraints.hasBoundedWidth) constraints.maxWidth else sides + (middle?.width ?: 0)
            val height =
                maxOf(constraints.minHeight, start?.height ?: 0, end?.height ?: 0, middle?.height ?: 0)
            layout(width, height) {
                start?.placeRelative(0, (height - start.height) / 2)
                middle?.placeRelative(start?.width ?: 0, (height - middle.height) / 2)
                end?.placeRelative(width - end.width, (height - end.height) / 2)
            }
        }
    }
}

/** The middle of a nav bar: [content] run in the nav bar's scope, aligned to the start. */
@Composable
fun ContentLayout(modifier: Modifier, content: @Composable ComponentDefaults.() -> Unit) {
    Box(modifier, contentAlignment = Alignment.CenterStart) {
        DefaultNavBar.content()
    }
}

/*
 * Builds top navigation bars in Compose. NavBarBack forwards to NavBarStyled with no actions.
 * NavBarStyled turns a NavBarStyle into padding, minimum height, colors and an optional circular
 * back button, then calls NavBar. NavBar passes colors, padding and shape to NavBarLayout and
 * emits the start, end and bar content inside it. NavBarBack's default style comes from
 * LocalNavBarStyle, so a style must be provided higher in the composition.
 */
package app.navbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import app.appbar.ContentLayout
import app.appbar.NavBarLayout
import app.icon.Icon
import app.modifier.clipShape
import app.theme.ThemeColor

/**
 * A simple top navigation bar with optional [startContent], [barContent] and [endContent].
 */
@Composable
fun NavBar(
    modifier: Modifier,
    startContent: (@Composable () -> Unit)?,
    barContent: @Composable ComponentDefaults.() -> Unit,
    backgroundColor: ThemeColor,
    contentColor: ThemeColor,
    backgroundShape: Shape = RectangleShape,
    padding: PaddingValues,
    endContent: @Composable () -> Unit
) {
    // Children are emitted in the order start (if any), end, then bar content, and NavBarLayout
    // decides where each one is placed.
    NavBarLayout(backgroundColor, contentColor, padding, backgroundShape, modifier) {
        // A null startContent emits no start box at all, rather than an empty one.
        if (startContent != null) {
            Box(startModifier, contentAlignment = Alignment.Center) {
                startContent()
            }
        }
        Box(endModifier, contentAlignment = Alignment.Center) {
            endContent()
        }
        ContentLayout(contentModifier, barContent)
    }
}

/**
 * Navigation bar with a back button.
 */
@Composable
fun NavBarBack(
    modifier: Modifier = Modifier,
    style: NavBarStyle = LocalNavBarStyle.current,
    backIconRes: Int = style.backIcon,
    onBackClick: () -> Unit,
) {
    // No actions are passed, so the end box stays empty.
    NavBarStyled(modifier, style, onBackClick, backIconRes) {}
}

/**
 * Navigation bar laid out from a [NavBarStyle], with a back button when [onBackClick] is set.
 */
@Composable
fun NavBarStyled(
    modifier: Modifier,
    style: NavBarStyle,
    onBackClick: (() -> Unit)? = null,
    backIconRes: Int,
    actions: @Composable () -> Unit,
) {
    val backButton: (@Composable () -> Unit)? = if (onBackClick != null) {
        {
            // The spacing is applied before the clip, so the circular ripple and hit area cover
            // only the icon and not the gap before the title.
            Box(
                Modifier
                    .padding(end = style.titleSpacing)
                    .clipShape(CircleShape)
                    .clickable(role = Role.Button, onClick = onBackClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(painterResource(backIconRes), "")
            }
        }
    } else {
        null
    }
    // With a back button the start edge uses the back button margin instead of the horizontal padding
    val padding = if (onBackClick != null) {
        // For example, a marginStart of 4.dp and paddingHorizontal of 16.dp give start 4.dp and
        // end 16.dp; without a back button both sides are 16.dp.
        PaddingValues(start = style.backButtonMarginStart, end = style.paddingHorizontal)
    } else {
        PaddingValues(horizontal = style.paddingHorizontal)
    }
    // backgroundShape keeps its RectangleShape default and barContent is empty, so only the start
    // and end slots carry content.
    NavBar(
        modifier = modifier.heightIn(min = style.minHeight),
        startContent = backButton,
        barContent = {},
        backgroundColor = style.backgroundColor,
        contentColor = style.contentColor,
        padding = padding,
        endContent = actions,
    )
}

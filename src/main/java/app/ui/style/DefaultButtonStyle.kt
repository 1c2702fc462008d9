/*
 * Builds, once per instance, the bottom-sheet style that buttonStyle returns. The sheet is capped
 * at 480 wide, with 28-unit top corners and square bottom corners, and has 8 units of padding
 * above and below its content. Sheet, scrim and handle colors are read from ThemeHolder once,
 * during construction.
 */
package app.ui.style

import app.bottomsheet.BottomSheetStyle
import app.serialization.Padding
import app.shape.CornerSizes
import app.ui.theme.ThemeHolder

class DefaultButtonStyle : ButtonStyleSource {

    private val style: BottomSheetStyle

    init {
        val wMax = 480f as Float
        val topCornerRadius = 28f

        val shape = CornerSizes.individualCorners(
            topStart = topCornerRadius,
            topEnd = topCornerRadius,
            bottomEnd = 0.0f,
            bottomStart = 0.0f
        )

        val sheetColor =
            ThemeHolder.typographyValues.base.scheme.surfaceColor

        val scrimColor =
            ThemeHolder.typographyValues.base.overlay.scrim

        val handleColor =
            ThemeHolder.typographyValues.base.outline.handle

        val padding =
            Padding(
                start = 0.0f,
                top = 8.0f,
                end = 0.0f,
                bottom = 8.0f
            )

        val duration =16.0f

        // The handle is 40 by 4 with a corner size of 2, which is half its height, so both ends
        // are fully rounded.
        style = BottomSheetStyle(
            maxWidth = wMax,
            shape = shape,
            sheetColor = sheetColor,
            scrimColor = scrimColor,
            handleColor = handleColor,
            handleHeight = 4.0f,
            handleWidth = 40.0f,
            handleShape = CornerSizes.allCorners(2.0f),
            contentPadding = padding,
            animationDurationMillis = duration
        )
    }

    override val buttonStyle: BottomSheetStyle
        get() = style
}

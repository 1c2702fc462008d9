/*
 * Builds the input-field style once, from the theme current at construction. Nearly every colour
 * is a ColorValues pair of a normal colour and a neutral disabled colour; the cursor gets only the
 * accent, and the border adds the error colour twice for its further states. Paddings, sizes and
 * the border width are fixed dp values; the typography scale does not touch them.
 */
package app.ui.style

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.textfield.InputStyle
import app.textfield.InputStyle.ColorValues
import app.ui.theme.ThemeHolder
import progress.spinner.SpinnerStyle
import ru.dalvenix.R
import ui.closebutton.CloseButtonStyle

/**
 * Builds the input-field style from the theme once, at construction.
 */
class DefaultThemeProvider : ShapeSource {

    /**
     * Overrides ShapeSource's shape but holds the whole InputStyle, not only its outline.
     */
    override val shape: InputStyle

    /**
     * Reads the theme once here; later style changes in the theme do not reach this instance.
     */
    init {
        val theme = ThemeHolder.current()
        val tokens = theme.coreService
        val disabled = tokens.neutralColors
        val error = tokens.errorColors.primary
        // One size object serves both side slots, so left and right containers are each 44 by 44
        // dp.
        val containerSize = DpSize(44.dp, 44.dp)
        // Hint and text share the body style and differ only in colour (secondary against primary
        // text); the clear button and the spinner are both 20 in size.
        shape = InputStyle(
            textStyle = theme.typography.body,
            hintTextStyle = theme.typography.body,
            hintColor = ColorValues(tokens.text.secondary, disabled.disabledContent),
            textColor = ColorValues(tokens.text.primary, disabled.disabledContent),
            textPaddingStart = 16.dp,
            textPaddingEnd = 16.dp,
            textPaddingTop = 12.dp,
            textPaddingBottom = 12.dp,
            textOffsets = DpOffset.Zero,
            leftContainerSize = containerSize,
            rightContainerSize = containerSize,
            backgroundColor = ColorValues(tokens.baseColors.surface, disabled.disabledBackground),
            shape = theme.extraService.base,
            cursorColor = ColorValues(tokens.accentColors.primary),
            // The border turns to the error colour in the Error state.
            borderColor = ColorValues(tokens.baseColors.divider, disabled.disabledBackground, error, error),
            borderWidth = 1.dp,
            minHeight = 52.dp,
            spinnerStyle = SpinnerStyle(20f, tokens.accentColors.primary, 2f),
            iconStartColor = ColorValues(tokens.text.secondary, disabled.disabledContent),
            iconEndColor = ColorValues(tokens.text.secondary, disabled.disabledContent),
            clearButtonStyle = CloseButtonStyle(20f, tokens.text.secondary, R.drawable.ic_field_clear),
        )
    }
}

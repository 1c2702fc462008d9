/*
 * Builds one ThemeData when the provider is constructed and serves it as the switch style. The
 * init block reads the color, typography and font tokens it needs into locals. It then assembles
 * the text, input, list and nav bar styles and passes them, with styles taken from other sources,
 * positionally into ThemeData. Because theme is assigned only once, token changes made after
 * construction are not reflected, so a new provider is needed to pick them up.
 */
package app.ui.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navbar.NavBarStyle
import app.theme.ThemeTextStyle
import app.theme2.Fonts
import app.theme2.Theme
import app.themedata.ThemeData

class AppThemeProvider : SwitchStyleSource {

    /**
     * ThemeData takes its arguments positionally in the init block below, so their order must
     * match its constructor exactly or values land in the wrong slots.
     */
    val theme: ThemeData

    init {
        // Theme.tokens is read once and kept in locals, so most styles below share one snapshot of
        // colors and fonts; the nav bar title instead reads Theme.textStyles directly.
        val tokens = Theme.tokens
        val colors = tokens.colors
        val scale = tokens.typography.scale
        val surface = colors.base.surface
        val content = colors.components.content
        val fontFamily = scale.fonts.family

        val titleStyle = ThemeTextStyle(
            content.primary.strong,
            fontFamily,
            16.sp,
            20.sp,
            scale.weights.title,
            Fonts.body,
            L0.D_2.e,
            6.dp,
            16.sp,
            4.sp
        )
        val bodyStyle = ThemeTextStyle(
            content.primary.medium,
            fontFamily,
            15.sp,
            22.sp,
            scale.weights.body,
            Fonts.body,
            L0.D_2.c,
            6.dp,
            17.sp,
            5.sp
        )
        // Mixes the two styles above: it takes titleStyle's strong color and 20sp line height but
        // bodyStyle's 15sp size and body weight.
        val inputTextStyle = ThemeTextStyle(
            content.primary.strong,
            fontFamily,
            15.sp,
            20.sp,
            scale.weights.body,
            Fonts.body,
            L0.D_2.c,
            6.dp,
            16.sp,
            4.sp
        )
        val inputStyle = ThemeData.InputStyle(
            inputTextStyle,
            12.dp,
            colors.states.outline,
            1.dp,
            content.primary.weak,
            2.dp,
            content.primary.strong,
            content.primary.strong,
            content.primary.inverse.strong,
            content.primary.weak,
            content.primary.medium,
            surface,
            content.secondary.hint,
            content.secondary.faint,
            content.secondary.weak,
            DpSize(44.dp, 44.dp)
        )
        val verticalItems = ThemeData.VerticalItems(
            6.dp,
            6.dp,
            DpSize(80.dp, 20.dp),
            DpSize(20.dp, 20.dp)
        )
        val skeletonStyle = skeletonStyleSource.skeletonStyle
        val bottomSheetStyle = bottomSheetStyleSource.bottomSheetStyle
        // labelStyle repeats bodyStyle's arguments except for the accent brand color, so edits to
        // bodyStyle do not carry over to nav bar labels.
        val navBarStyle = NavBarStyle(
            height = 52.dp,
            horizontalPadding = 16.dp,
            itemSpacing = 14.dp,
            labelSize = 16.dp,
            iconSize = 24.dp,
            itemHeight = 40.dp,
            background = surface,
            selectedColor = content.primary.strong,
            titleStyle = Theme.textStyles.caption,
            labelStyle = ThemeTextStyle(
                colors.components.accent.brand.strong,
                fontFamily,
                15.sp,
                22.sp,
                scale.weights.body,
                Fonts.body,
                L0.D_2.c,
                6.dp,
                17.sp,
                5.sp
            )
        )

        // The skeleton, bottom sheet, disabled component and toast styles are resolved during this
        // init, and the two button style slots each make their own ColorSchemes.get() call.
        theme = ThemeData(
            inputStyle,
            verticalItems,
            surface,
            titleStyle,
            bodyStyle,
            10.dp,
            12.dp,
            8.dp,
            32.dp,
            skeletonStyle,
            bottomSheetStyle,
            navBarStyle,
            PaddingValues(0.dp, 20.dp, 0.dp, 8.dp),
            componentStyles.disabled,
            ColorSchemes.get().getButtonStyle(),
            ColorSchemes.get().getButtonStyle(),
            toastBarStyleSource.getToastBarStyle()
        )
    }

    override fun getSwitchStyle(): ThemeData {
        // create once and return the same instance
        return theme
    }


}

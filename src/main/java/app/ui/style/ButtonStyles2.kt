/*
 * Builds three filled button styles once per instance, from the theme ThemeHolder.current() gives
 * at construction. Each size passes its numbers to filled, which resolves colours and a title text
 * style from that theme and packs them, a spinner style and a fixed shake animation into a
 * ButtonStyle2. Title and spinner share the inverse text colour over the brand container, and
 * every disabled part uses the neutral disabled content colour.
 */
package app.ui.style

import app.anim.spec.EasingProvider
import app.button2.ButtonStyle2
import app.button2.ButtonStyle2.ShakeAnimationStep
import app.theme.ThemeTextStyle
import app.ui.color.ColorResolver
import app.ui.content.ContentColors
import app.ui.ripple.RippleColors
import app.ui.scale.ScaledFontSize
import app.ui.scale.ScaledLineHeight
import app.ui.scale.ScaledSpacing
import app.ui.text.TextWeight
import app.ui.theme.AppTheme
import app.ui.theme.ThemeFonts
import app.ui.theme.ThemeHolder
import app.ui.typography.ThemeFontFamilies
import app.ui.typography.ThemeFontWeights
import progress.spinner.SpinnerStyle

/**
 * Filled buttons in the brand colour, in three sizes, built from the theme at construction. The
 * sizes follow the secondary (StateStyleProvider) and chip (ChipDefaults) tables.
 */
class ButtonStyles2 {

    /**
     * These three vals have no initializer, so init must assign each exactly once before the
     * instance is used.
     */
    val largeStyle: ButtonStyle2
    val mediumStyle: ButtonStyle2
    val smallStyle: ButtonStyle2

    init {
        val theme = ThemeHolder.current()
        // Large: 52 dp high and wide, corner 16, title offset 1, paddings 19, 20, 15 and 16, title
        // 15 on line height 20, baselines 16 and 4, spinner 20 with stroke 3.
        largeStyle = filled(theme, floatArrayOf(52f, 52f, 16f, 1f, 19f, 20f, 15f, 16f), 15f, 20f, 16f, 4f, 20f, 3f)
        mediumStyle = filled(theme, floatArrayOf(44f, 44f, 12f, 1f, 17f, 18f, 13f, 14f), 15f, 20f, 16f, 4f, 20f, 2f)
        // Small titles are 13, below the 15 threshold in filled, so only this size gets the
        // SemiBold icon weight; large and medium at 15 get Medium.
        smallStyle = filled(theme, floatArrayOf(36f, 36f, 12f, 1f, 14f, 15f, 11f, 12f), 13f, 16f, 13f, 3f, 16f, 1.5f)
    }

    /**
     * One filled style: [sizes] are height, width, corner radius, title offset and the four title
     * paddings (dp); then title size, line height and baseline distances; then spinner size and
     * stroke.
     */
    private fun filled(
        theme: AppTheme,
        sizes: FloatArray,
        fontSize: Float,
        lineHeight: Float,
        topBaseline: Float,
        bottomBaseline: Float,
        spinnerSize: Float,
        spinnerStroke: Float,
    ): ButtonStyle2 {
        val content = ContentColors.resolve(theme)
        val disabledContent = theme.coreService.neutralColors.disabledContent
        // The test is strict, so a 15 title already counts as large text.
        val iconWeight = if (fontSize < 15f) TextWeight.forSmallText() else TextWeight.forLargeText()
        // Font size, line height and baselines go through the typography scale (1 now, so 15
        // becomes 15.sp), while the 6f passes unscaled.
        val titleStyle = ThemeTextStyle(
            content,
            ThemeFontFamilies.resolve(theme),
            ScaledFontSize.of(theme, fontSize),
            ScaledLineHeight.of(theme, lineHeight),
            ThemeFontWeights.resolve(theme),
            ThemeFonts.fallback(),
            iconWeight,
            6f,
            ScaledSpacing.of(theme, topBaseline),
            ScaledSpacing.of(theme, bottomBaseline),
        )
        // The content and disabled pairs appear twice, once for the title and once more for the
        // icon. The shake alternates +1.5 and -1.5 and ends at 0 so the button comes back to rest;
        // the steps take 0, 10, 10, 10 and 10, or 40 in all.
        return ButtonStyle2(
            sizes[0], sizes[1], sizes[2], sizes[3], sizes[4], sizes[5], sizes[6], sizes[7],
            ColorResolver.container(theme),
            theme.coreService.neutralColors.disabledBackground,
            content,
            disabledContent,
            content,
            disabledContent,
            RippleColors.resolve(theme),
            titleStyle,
            SpinnerStyle(spinnerSize, content, spinnerStroke),
            disabledContent,
            EasingProvider.create(),
            listOf(
                ShakeAnimationStep(0, 1.5f),
                ShakeAnimationStep(10, -1.5f),
                ShakeAnimationStep(10, 1.5f),
                ShakeAnimationStep(10, -1.5f),
                ShakeAnimationStep(10, 0f),
            ),
        )
    }
}

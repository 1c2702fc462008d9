/*
 * Resolves a full set of button styles against the current theme whenever StyleSetup is
 * constructed. The init block resolves one base style inline, then calls buildButtonStyle nineteen
 * times: nine rows with default subtitles, then ten with themed subtitles. Each lookup reads
 * ThemeHolder.iconTheme when it is called, so the results follow whatever theme is current at
 * construction. The only ordering inside each style is that EasingProvider.create runs before
 * AnimationEasingBinder.bind, which receives its result.
 */
package app.ui.style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.anim.shake.ShakeKeyframes.ShakeAnimationStep
import app.anim.spec.AnimationEasingBinder
import app.anim.spec.EasingProvider
import app.border.BorderStyle
import app.button.ButtonTypography
import app.theme.ThemeColor
import app.colors.ColorResolver
import app.common.ColorProvider
import app.selection.ContentPaddingResolver
import app.selection.DimensionLookupA
import app.selection.DimensionLookupC
import app.serialization.DpConverter
import app.serialization.MessageSerializer
import app.service.DefaultServiceModule
import app.shape.HashCombiner
import app.shape.ShapeLookup
import app.ui.theme.ColorDefaults
import app.ui.theme.ThemeHolder
import app.util.ArrayUtils

/**
 * Resolves the button styles against the current theme when constructed.
 * The resolved values are not kept.
 */
class StyleSetup {
    /**
     * Every value here is resolved from ThemeHolder.iconTheme or taken from a shared default, so
     * constructing this class twice under different themes resolves different colours and lengths.
     */
    init {
        val shapeDefaults = ThemeHolder.shapeDefaults
        val backgroundColor = DimensionLookupA.resolveBackgroundColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = MessageSerializer.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = ColorResolver.resolveColor(ThemeHolder.iconTheme)
        val disabledTitleColor = ColorProvider.provideColor(ThemeHolder.iconTheme)
        val iconColor = ColorResolver.resolveColor(ThemeHolder.iconTheme)
        val disabledIconColor = ColorProvider.provideColor(ThemeHolder.iconTheme)
        val rippleColor = DimensionLookupC.resolveRippleColor(ThemeHolder.iconTheme)
        val defaultTypography = ButtonTypography.Default
        val textColor = ColorResolver.resolveColor(ThemeHolder.iconTheme)
        val cornerShape = ShapeLookup.cornerShape(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.extraService.coreService
        val serviceModule = DefaultServiceModule
        // Unlike buildButtonStyle, which sizes the title through DimensionLookupA.resolveLength,
        // the base style converts its 18f title size with DpConverter.toSp and never consults the
        // theme for it.
        val fontSize = DpConverter.toSp(18f)
        val lineHeight = ContentPaddingResolver.resolvePadding(ThemeHolder.iconTheme, 22f)
        val fontWeight = HashCombiner.borderStyle(ThemeHolder.iconTheme)
        val iconFamily = ColorDefaults.colorMap
        val defaultBorder = BorderStyle.Default
        val iconWeight = BorderStyle.BorderStyleFactory.defaultStyle()
        val iconSize = DimensionLookupC.resolveLength(ThemeHolder.iconTheme, 18f)
        val iconGap = DimensionLookupC.resolveLength(ThemeHolder.iconTheme, 4f)
        // ButtonTypography takes positional arguments, so their order (text colour, corner shape,
        // size, line height, weight, family, icon weight, fixed 6.dp, icon size, icon gap) must
        // match its constructor. Swapping two values of the same type would still compile.
        val titleStyle = ButtonTypography(
            textColor,
            cornerShape,
            fontSize,
            lineHeight,
            fontWeight,
            iconFamily,
            iconWeight,
            6.dp,
            iconSize,
            iconGap
        )
        // The base spinner is 20.dp with a 3.dp stroke, the same as the largest rows passed to
        // buildButtonStyle.
        val spinner = SpinnerStyle(20.dp, ColorResolver.resolveColor(ThemeHolder.iconTheme), 3.dp)
        val disabledSpinnerColor = ColorProvider.provideColor(ThemeHolder.iconTheme)
        val easing = EasingProvider.create()
        // The first argument runs 0 and then 10 for each later step. The offsets alternate +1.5.dp
        // and -1.5.dp and end on 0.dp.
        val shakeSteps = ArrayUtils.setSteps(
            ShakeAnimationStep(0, 1.5.dp),
            ShakeAnimationStep(10, (-1.5).dp),
            ShakeAnimationStep(10, 1.5.dp),
            ShakeAnimationStep(10, (-1.5).dp),
            ShakeAnimationStep(10, 0.dp)
        )
        val subtitleColor = ThemeColor.Default
        val subtitleStyle = ButtonTypography.Default
        // bind needs the easing created just above, so that creation must come first.
        AnimationEasingBinder.bind(150, 2, easing)

        // Rows with themedSubtitle false: one 18/22 row, two 15/20 rows with a 3.dp stroke, two
        // with a 2.dp stroke, and four 13/16 rows using the alternate weight.
        buildButtonStyle(18f, 22f, false, 18f, 4f, 20.dp, 3.dp, false)
        buildButtonStyle(15f, 20f, false, 16f, 4f, 20.dp, 3.dp, false)
        buildButtonStyle(15f, 20f, false, 16f, 4f, 20.dp, 3.dp, false)
        buildButtonStyle(15f, 20f, false, 16f, 4f, 20.dp, 2.dp, false)
        buildButtonStyle(15f, 20f, false, 16f, 4f, 20.dp, 2.dp, false)
        buildButtonStyle(13f, 16f, true, 13f, 3f, 16.dp, 1.5.dp, false)
        buildButtonStyle(13f, 16f, true, 13f, 3f, 16.dp, 1.5.dp, false)
        buildButtonStyle(13f, 16f, true, 13f, 3f, 16.dp, 1.5.dp, false)
        buildButtonStyle(13f, 16f, true, 13f, 3f, 16.dp, 1.5.dp, false)

        // Rows with themedSubtitle true follow the same tiers, but with two 18/22 rows, giving
        // ten.
        buildButtonStyle(18f, 22f, false, 18f, 4f, 20.dp, 3.dp, true)
        buildButtonStyle(18f, 22f, false, 18f, 4f, 20.dp, 3.dp, true)
        buildButtonStyle(15f, 20f, false, 16f, 4f, 20.dp, 3.dp, true)
        buildButtonStyle(15f, 20f, false, 16f, 4f, 20.dp, 3.dp, true)
        buildButtonStyle(15f, 20f, false, 16f, 4f, 20.dp, 2.dp, true)
        buildButtonStyle(15f, 20f, false, 16f, 4f, 20.dp, 2.dp, true)
        buildButtonStyle(13f, 16f, true, 13f, 3f, 16.dp, 1.5.dp, true)
        buildButtonStyle(13f, 16f, true, 13f, 3f, 16.dp, 1.5.dp, true)
        buildButtonStyle(13f, 16f, true, 13f, 3f, 16.dp, 1.5.dp, true)
        buildButtonStyle(13f, 16f, true, 13f, 3f, 16.dp, 1.5.dp, true)
    }

    /**
     * Resolves one button style's colours, title typography, spinner and shake steps from
     * the current theme and binds its easing. With [themedSubtitle] the subtitle style and
     * disabled subtitle colour come from the theme, otherwise the defaults are used.
     */
    private fun buildButtonStyle(
        titleSize: Float,
        lineHeight: Float,
        alternateWeight: Boolean,
        iconSize: Float,
        iconGap: Float,
        spinnerSize: Dp,
        spinnerStroke: Dp,
        themedSubtitle: Boolean
    ) {
        val backgroundColor = DimensionLookupA.resolveBackgroundColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = MessageSerializer.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = ColorResolver.resolveColor(ThemeHolder.iconTheme)
        val disabledTitleColor = ColorProvider.provideColor(ThemeHolder.iconTheme)
        val iconColor = ColorResolver.resolveColor(ThemeHolder.iconTheme)
        val disabledIconColor = ColorProvider.provideColor(ThemeHolder.iconTheme)
        val rippleColor = DimensionLookupC.resolveRippleColor(ThemeHolder.iconTheme)
        // For example, the arguments (13f, 16f, true, 13f, 3f, 16.dp, 1.5.dp, false) give a title
        // resolved at 13f, a line height at 16f, the alternate border style, a 13f icon size and a
        // 3f icon gap, plus a 16.dp spinner with a 1.5.dp stroke.
        val titleStyle = ButtonTypography(
            ColorResolver.resolveColor(ThemeHolder.iconTheme),
            ShapeLookup.cornerShape(ThemeHolder.iconTheme),
            DimensionLookupA.resolveLength(ThemeHolder.iconTheme, titleSize),
            ContentPaddingResolver.resolvePadding(ThemeHolder.iconTheme, lineHeight),
            HashCombiner.borderStyle(ThemeHolder.iconTheme),
            ColorDefaults.colorMap,
            if (alternateWeight) BorderStyle.BorderStyleFactory.alternateStyle()
            else BorderStyle.BorderStyleFactory.defaultStyle(),
            6.dp,
            DimensionLookupC.resolveLength(ThemeHolder.iconTheme, iconSize),
            DimensionLookupC.resolveLength(ThemeHolder.iconTheme, iconGap)
        )
        // The spinner size and stroke are used exactly as given, while every other length is
        // passed through a theme lookup.
        val spinner = SpinnerStyle(spinnerSize, ColorResolver.resolveColor(ThemeHolder.iconTheme), spinnerStroke)
        val disabledSpinnerColor = ColorProvider.provideColor(ThemeHolder.iconTheme)
        // The colour passed to provideColor comes from ContentPaddingResolver.themeForColors built
        // from two fixed literals, not from ThemeHolder.iconTheme.
        if (themedSubtitle) {
            val subtitleStyle = ThemeHolder.typography.subtitle
            val disabledSubtitleColor = ColorProvider.provideColor(
                ContentPaddingResolver.themeForColors(0xB3000000L, 0xB3FFFFFFL)
            )
        }
        val easing = EasingProvider.create()
        val shakeSteps = ArrayUtils.setSteps(
            ShakeAnimationStep(0, 1.5.dp),
            ShakeAnimationStep(10, (-1.5).dp),
            ShakeAnimationStep(10, 1.5.dp),
            ShakeAnimationStep(10, (-1.5).dp),
            ShakeAnimationStep(10, 0.dp)
        )
        // This is the exact opposite of the branch above, so each call takes one subtitle source
        // or the other, never both.
        if (!themedSubtitle) {
            val subtitleColor = ThemeColor.Default
            val disabledSubtitleColor = ThemeColor.Default
            val subtitleStyle = ButtonTypography.Default
        }
        // The same fixed arguments are bound for every style, so only the easing instance differs
        // between calls.
        AnimationEasingBinder.bind(150, 2, easing)
    }
}

/*
 * Constructing the class runs, in its init block, ten run blocks, and each one builds a set of
 * button styling values from the theme that ThemeHolder.current() returns. Every block follows the
 * same path: enabled and disabled colors, then typography and padding gathered into a
 * ThemeTextStyle, then a SpinnerStyle, then a list of five shake steps and an easing passed to
 * AnimationEasingBinder. The blocks differ only in the numbers they pass in: font size, line
 * height, padding, fallback weight and the two SpinnerStyle numbers. All of this work happens
 * during construction, so the theme holder must already return an AppTheme by the time the class
 * is created.
 */
package app.ui.style

import app.anim.spec.AnimationEasingBinder
import app.anim.spec.EasingProvider
import app.button2.ButtonStyle2
import app.color.ColorResolver
import app.content.ContentColors
import app.core.DisabledColors
import app.core.TextUnits
import app.dimens.DimenDefaults
import app.font.TextWeight
import app.ripple.RippleColors
import app.scale.FontSizes
import app.scale.LineHeights
import app.scale.Spacing
import app.theme.ThemeTextStyle
import app.themedata.AppTheme
import app.typeface.FontFamilies
import app.typeface.FontWeights
import app.ui.theme.ThemeFonts
import app.ui.theme.ThemeHolder
import app.util.ArrayUtils
import progress.spinner.SpinnerStyle

/**
 * Builds the colors, text styles, spinner styles and shake steps for each button variant.
 * None of the built values are kept.
 */
class ButtonStyles {

    /**
     * Runs on every construction, so each new instance repeats all ten blocks against whatever
     * theme is current at that moment. The blocks run from top to bottom, and each one uses only
     * its own local values.
     */
    init {
        // The value is read but not stored, so only the act of evaluating it matters. It runs
        // before any ThemeHolder.current() call below, and moving it after them would change that
        // order.
        ThemeHolder.defaults

        // First variant: font size 18 with line height 22, horizontal padding 18 and vertical
        // padding 4, the standard fallback weight, and SpinnerStyle(20.0f, color, 3.0f). Unlike
        // every later block, it also reads a few defaults and checks the theme's fonts before it
        // builds its text style.
        run {
            // Every ThemeHolder.current() result is cast with `as AppTheme`. If the holder returns
            // another type, or null, the cast throws and construction fails at the first such
            // call.
            val backgroundColor = ColorResolver.background(ThemeHolder.current() as AppTheme)
            // The enabled background comes from ColorResolver and the disabled background from
            // DisabledColors, and both receive the same theme.
            val disabledBackgroundColor = DisabledColors.background(ThemeHolder.current() as AppTheme)
            // The title, disabled title, icon, disabled icon and text colors, and both spinner
            // colors below, all come from ContentColors.resolve with the same theme argument. They
            // can differ only if resolve itself returns different values across calls.
            val titleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledTitleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val iconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledIconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            // The ripple color is the only color in the block taken from RippleColors.
            val rippleColor = RippleColors.resolve(ThemeHolder.current() as AppTheme)
            // Read and dropped, like the other bare references in this block
            // (DimenDefaults.INSTANCE and TextWeight.DEFAULT). None of them appear in the other
            // nine blocks.
            ThemeTextStyle.DEFAULT
            val textColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val fontFamily = FontFamilies.primary(ThemeHolder.current() as AppTheme)
            // checkNotNull throws IllegalStateException if the theme's typography returns null
            // fonts, which stops construction here before the text style is built. The non-null
            // result is not kept.
            checkNotNull((ThemeHolder.current() as AppTheme).typography().fonts())
            // Another bare read with no stored result. It sits between the fonts check and the
            // size calculations, and only this first block has it.
            DimenDefaults.INSTANCE
            // This font size comes from TextUnits.sp with the raw 18.0f and never receives the
            // theme. Every other block sends its size through FontSizes.scaled with the theme, as
            // the line height on the next line does here.
            val fontSize = TextUnits.sp(18.0f)
            // A line height of 22.0f over a font size of 18.0f leaves 4 of extra height before the
            // theme is applied.
            val lineHeight = LineHeights.scaled(ThemeHolder.current() as AppTheme, 22.0f)
            val fontWeight = FontWeights.themed(ThemeHolder.current() as AppTheme)
            val fallbackFamily = ThemeFonts.fallback()
            // This bare read of TextWeight.DEFAULT comes just before TextWeight.standard(), which
            // supplies the fallback weight actually passed to the text style.
            TextWeight.DEFAULT
            // The standard fallback weight. The 13-size variants use TextWeight.compact() instead.
            val fallbackWeight = TextWeight.standard()
            // Padding goes through Spacing.scaled with the theme. The values are 18.0f horizontal
            // and 4.0f vertical here, 16.0f and 4.0f in the 15-size variants, and 13.0f and 3.0f
            // in the 13-size variants.
            val horizontalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 18.0f)
            val verticalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 4.0f)
            // The arguments are positional, in this order: text color, primary family, size, line
            // height, themed weight, fallback family, fallback weight, a fixed 6.0f that every
            // block passes, then horizontal padding and vertical padding. Keep this order when
            // editing any of the ten calls.
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight,
                fallbackFamily, fallbackWeight, 6.0f, horizontalPadding, verticalPadding
            )
            // The first SpinnerStyle number is 20.0f in the 18-size and 15-size variants and 16.0f
            // in the 13-size variants. The last number is 3.0f, 2.0f or 1.5f depending on the
            // group.
            SpinnerStyle(20.0f, ContentColors.resolve(ThemeHolder.current() as AppTheme), 3.0f)
            // The disabled spinner color uses the same ContentColors.resolve call as the spinner
            // color passed on the line above.
            val disabledSpinnerColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            // Each block creates a fresh easing, and only the bind call at the end of the same
            // block uses it.
            val easing = EasingProvider.create()
            // Five shake steps. The integers are 0 followed by four 10s, for a total of 40. The
            // offsets alternate 1.5f, -1.5f, 1.5f, -1.5f and end at 0.0f, so the signed offsets
            // sum to zero. Every block builds an identical list.
            ArrayUtils.toList(
                arrayOf(
                    ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 0.0f)
                )
            )
            // Binds this block's easing with 150 and 2, the same pair in all ten blocks. Changing
            // the timing for one variant means editing only that variant's own block.
            AnimationEasingBinder.bind(150, 2, easing)
        }

        // The second variant matches the first in every number. Its font size comes from
        // FontSizes.scaled with the theme, and it skips the bare default reads and the fonts
        // check.
        run {
            val backgroundColor = ColorResolver.background(ThemeHolder.current() as AppTheme)
            val disabledBackgroundColor = DisabledColors.background(ThemeHolder.current() as AppTheme)
            val titleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledTitleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val iconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledIconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val rippleColor = RippleColors.resolve(ThemeHolder.current() as AppTheme)
            val textColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val fontFamily = FontFamilies.primary(ThemeHolder.current() as AppTheme)
            // The same 18.0f as the first variant, but here it passes through the theme's font
            // scaling.
            val fontSize = FontSizes.scaled(ThemeHolder.current() as AppTheme, 18.0f)
            val lineHeight = LineHeights.scaled(ThemeHolder.current() as AppTheme, 22.0f)
            val fontWeight = FontWeights.themed(ThemeHolder.current() as AppTheme)
            val fallbackFamily = ThemeFonts.fallback()
            val fallbackWeight = TextWeight.standard()
            val horizontalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 18.0f)
            val verticalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 4.0f)
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight,
                fallbackFamily, fallbackWeight, 6.0f, horizontalPadding, verticalPadding
            )
            SpinnerStyle(20.0f, ContentColors.resolve(ThemeHolder.current() as AppTheme), 3.0f)
            val disabledSpinnerColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val easing = EasingProvider.create()
            ArrayUtils.toList(
                arrayOf(
                    ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 0.0f)
                )
            )
            AnimationEasingBinder.bind(150, 2, easing)
        }

        // Third variant: font size 15 with line height 20, horizontal padding 16 and vertical
        // padding 4, the standard fallback weight, and SpinnerStyle(20.0f, color, 3.0f).
        run {
            val backgroundColor = ColorResolver.background(ThemeHolder.current() as AppTheme)
            val disabledBackgroundColor = DisabledColors.background(ThemeHolder.current() as AppTheme)
            val titleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledTitleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val iconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledIconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val rippleColor = RippleColors.resolve(ThemeHolder.current() as AppTheme)
            val textColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val fontFamily = FontFamilies.primary(ThemeHolder.current() as AppTheme)
            // A font size of 15.0f with a line height of 20.0f leaves 5 of extra height before
            // scaling, one more than the 18-size variants.
            val fontSize = FontSizes.scaled(ThemeHolder.current() as AppTheme, 15.0f)
            val lineHeight = LineHeights.scaled(ThemeHolder.current() as AppTheme, 20.0f)
            val fontWeight = FontWeights.themed(ThemeHolder.current() as AppTheme)
            val fallbackFamily = ThemeFonts.fallback()
            val fallbackWeight = TextWeight.standard()
            // 16.0f of horizontal padding with 4.0f vertical, both scaled by the theme. The
            // vertical value is the same as in the 18-size group.
            val horizontalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 16.0f)
            val verticalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 4.0f)
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight,
                fallbackFamily, fallbackWeight, 6.0f, horizontalPadding, verticalPadding
            )
            SpinnerStyle(20.0f, ContentColors.resolve(ThemeHolder.current() as AppTheme), 3.0f)
            val disabledSpinnerColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val easing = EasingProvider.create()
            ArrayUtils.toList(
                arrayOf(
                    ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 0.0f)
                )
            )
            AnimationEasingBinder.bind(150, 2, easing)
        }

        // The fourth variant repeats the third exactly, number for number.
        run {
            val backgroundColor = ColorResolver.background(ThemeHolder.current() as AppTheme)
            val disabledBackgroundColor = DisabledColors.background(ThemeHolder.current() as AppTheme)
            val titleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledTitleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val iconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledIconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val rippleColor = RippleColors.resolve(ThemeHolder.current() as AppTheme)
            val textColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val fontFamily = FontFamilies.primary(ThemeHolder.current() as AppTheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as AppTheme, 15.0f)
            val lineHeight = LineHeights.scaled(ThemeHolder.current() as AppTheme, 20.0f)
            val fontWeight = FontWeights.themed(ThemeHolder.current() as AppTheme)
            val fallbackFamily = ThemeFonts.fallback()
            val fallbackWeight = TextWeight.standard()
            val horizontalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 16.0f)
            val verticalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 4.0f)
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight,
                fallbackFamily, fallbackWeight, 6.0f, horizontalPadding, verticalPadding
            )
            SpinnerStyle(20.0f, ContentColors.resolve(ThemeHolder.current() as AppTheme), 3.0f)
            val disabledSpinnerColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val easing = EasingProvider.create()
            ArrayUtils.toList(
                arrayOf(
                    ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 0.0f)
                )
            )
            AnimationEasingBinder.bind(150, 2, easing)
        }

        // The fifth variant keeps the third variant's typography and padding but passes 2.0f
        // instead of 3.0f as the last SpinnerStyle argument.
        run {
            val backgroundColor = ColorResolver.background(ThemeHolder.current() as AppTheme)
            val disabledBackgroundColor = DisabledColors.background(ThemeHolder.current() as AppTheme)
            val titleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledTitleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val iconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledIconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val rippleColor = RippleColors.resolve(ThemeHolder.current() as AppTheme)
            val textColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val fontFamily = FontFamilies.primary(ThemeHolder.current() as AppTheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as AppTheme, 15.0f)
            val lineHeight = LineHeights.scaled(ThemeHolder.current() as AppTheme, 20.0f)
            val fontWeight = FontWeights.themed(ThemeHolder.current() as AppTheme)
            val fallbackFamily = ThemeFonts.fallback()
            val fallbackWeight = TextWeight.standard()
            val horizontalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 16.0f)
            val verticalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 4.0f)
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight,
                fallbackFamily, fallbackWeight, 6.0f, horizontalPadding, verticalPadding
            )
            // This is the only line that sets this block apart from the third and fourth variants.
            SpinnerStyle(20.0f, ContentColors.resolve(ThemeHolder.current() as AppTheme), 2.0f)
            val disabledSpinnerColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val easing = EasingProvider.create()
            ArrayUtils.toList(
                arrayOf(
                    ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 0.0f)
                )
            )
            AnimationEasingBinder.bind(150, 2, easing)
        }

        // The sixth variant repeats the fifth exactly.
        run {
            val backgroundColor = ColorResolver.background(ThemeHolder.current() as AppTheme)
            val disabledBackgroundColor = DisabledColors.background(ThemeHolder.current() as AppTheme)
            val titleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledTitleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val iconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledIconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val rippleColor = RippleColors.resolve(ThemeHolder.current() as AppTheme)
            val textColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val fontFamily = FontFamilies.primary(ThemeHolder.current() as AppTheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as AppTheme, 15.0f)
            val lineHeight = LineHeights.scaled(ThemeHolder.current() as AppTheme, 20.0f)
            val fontWeight = FontWeights.themed(ThemeHolder.current() as AppTheme)
            val fallbackFamily = ThemeFonts.fallback()
            val fallbackWeight = TextWeight.standard()
            val horizontalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 16.0f)
            val verticalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 4.0f)
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight,
                fallbackFamily, fallbackWeight, 6.0f, horizontalPadding, verticalPadding
            )
            // The same 2.0f as in the fifth variant.
            SpinnerStyle(20.0f, ContentColors.resolve(ThemeHolder.current() as AppTheme), 2.0f)
            val disabledSpinnerColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val easing = EasingProvider.create()
            ArrayUtils.toList(
                arrayOf(
                    ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 0.0f)
                )
            )
            AnimationEasingBinder.bind(150, 2, easing)
        }

        // Seventh variant, the smallest set: font size 13 with line height 16, the compact
        // fallback weight, horizontal padding 13 and vertical padding 3, and SpinnerStyle(16.0f,
        // color, 1.5f).
        run {
            val backgroundColor = ColorResolver.background(ThemeHolder.current() as AppTheme)
            val disabledBackgroundColor = DisabledColors.background(ThemeHolder.current() as AppTheme)
            val titleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledTitleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val iconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledIconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val rippleColor = RippleColors.resolve(ThemeHolder.current() as AppTheme)
            val textColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val fontFamily = FontFamilies.primary(ThemeHolder.current() as AppTheme)
            // A font size of 13.0f with a line height of 16.0f leaves 3 of extra height before
            // scaling, the tightest of the three size groups.
            val fontSize = FontSizes.scaled(ThemeHolder.current() as AppTheme, 13.0f)
            val lineHeight = LineHeights.scaled(ThemeHolder.current() as AppTheme, 16.0f)
            val fontWeight = FontWeights.themed(ThemeHolder.current() as AppTheme)
            val fallbackFamily = ThemeFonts.fallback()
            // The compact fallback weight appears only in the 13-size blocks. All other blocks use
            // TextWeight.standard().
            val fallbackWeight = TextWeight.compact()
            // In this group the padding shrinks with the text: horizontal padding is 13.0f and
            // vertical padding drops from 4.0f to 3.0f.
            val horizontalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 13.0f)
            val verticalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 3.0f)
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight,
                fallbackFamily, fallbackWeight, 6.0f, horizontalPadding, verticalPadding
            )
            // Both SpinnerStyle numbers are the smallest in the file here, 16.0f and 1.5f.
            SpinnerStyle(16.0f, ContentColors.resolve(ThemeHolder.current() as AppTheme), 1.5f)
            val disabledSpinnerColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val easing = EasingProvider.create()
            ArrayUtils.toList(
                arrayOf(
                    ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 0.0f)
                )
            )
            AnimationEasingBinder.bind(150, 2, easing)
        }

        // The eighth variant repeats the seventh exactly.
        run {
            val backgroundColor = ColorResolver.background(ThemeHolder.current() as AppTheme)
            val disabledBackgroundColor = DisabledColors.background(ThemeHolder.current() as AppTheme)
            val titleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledTitleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val iconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledIconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val rippleColor = RippleColors.resolve(ThemeHolder.current() as AppTheme)
            val textColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val fontFamily = FontFamilies.primary(ThemeHolder.current() as AppTheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as AppTheme, 13.0f)
            val lineHeight = LineHeights.scaled(ThemeHolder.current() as AppTheme, 16.0f)
            val fontWeight = FontWeights.themed(ThemeHolder.current() as AppTheme)
            val fallbackFamily = ThemeFonts.fallback()
            val fallbackWeight = TextWeight.compact()
            val horizontalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 13.0f)
            val verticalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 3.0f)
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight,
                fallbackFamily, fallbackWeight, 6.0f, horizontalPadding, verticalPadding
            )
            SpinnerStyle(16.0f, ContentColors.resolve(ThemeHolder.current() as AppTheme), 1.5f)
            val disabledSpinnerColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val easing = EasingProvider.create()
            ArrayUtils.toList(
                arrayOf(
                    ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 0.0f)
                )
            )
            AnimationEasingBinder.bind(150, 2, easing)
        }

        // The ninth variant repeats the seventh exactly.
        run {
            val backgroundColor = ColorResolver.background(ThemeHolder.current() as AppTheme)
            val disabledBackgroundColor = DisabledColors.background(ThemeHolder.current() as AppTheme)
            val titleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledTitleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val iconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledIconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val rippleColor = RippleColors.resolve(ThemeHolder.current() as AppTheme)
            val textColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val fontFamily = FontFamilies.primary(ThemeHolder.current() as AppTheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as AppTheme, 13.0f)
            val lineHeight = LineHeights.scaled(ThemeHolder.current() as AppTheme, 16.0f)
            val fontWeight = FontWeights.themed(ThemeHolder.current() as AppTheme)
            val fallbackFamily = ThemeFonts.fallback()
            val fallbackWeight = TextWeight.compact()
            val horizontalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 13.0f)
            val verticalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 3.0f)
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight,
                fallbackFamily, fallbackWeight, 6.0f, horizontalPadding, verticalPadding
            )
            SpinnerStyle(16.0f, ContentColors.resolve(ThemeHolder.current() as AppTheme), 1.5f)
            val disabledSpinnerColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val easing = EasingProvider.create()
            ArrayUtils.toList(
                arrayOf(
                    ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 0.0f)
                )
            )
            AnimationEasingBinder.bind(150, 2, easing)
        }

        // The tenth and last variant repeats the seventh exactly. A change meant for every 13-size
        // variant has to be made in all four blocks.
        run {
            val backgroundColor = ColorResolver.background(ThemeHolder.current() as AppTheme)
            val disabledBackgroundColor = DisabledColors.background(ThemeHolder.current() as AppTheme)
            val titleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledTitleColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val iconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val disabledIconColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val rippleColor = RippleColors.resolve(ThemeHolder.current() as AppTheme)
            val textColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val fontFamily = FontFamilies.primary(ThemeHolder.current() as AppTheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as AppTheme, 13.0f)
            val lineHeight = LineHeights.scaled(ThemeHolder.current() as AppTheme, 16.0f)
            val fontWeight = FontWeights.themed(ThemeHolder.current() as AppTheme)
            val fallbackFamily = ThemeFonts.fallback()
            val fallbackWeight = TextWeight.compact()
            val horizontalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 13.0f)
            val verticalPadding = Spacing.scaled(ThemeHolder.current() as AppTheme, 3.0f)
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight,
                fallbackFamily, fallbackWeight, 6.0f, horizontalPadding, verticalPadding
            )
            SpinnerStyle(16.0f, ContentColors.resolve(ThemeHolder.current() as AppTheme), 1.5f)
            val disabledSpinnerColor = ContentColors.resolve(ThemeHolder.current() as AppTheme)
            val easing = EasingProvider.create()
            ArrayUtils.toList(
                arrayOf(
                    ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                    ButtonStyle2.ShakeAnimationStep(10, 0.0f)
                )
            )
            // The last bind call, after which the init block ends. An exception thrown by an
            // earlier cast or by the fonts check would have stopped construction before this
            // point.
            AnimationEasingBinder.bind(150, 2, easing)
        }
    }
}

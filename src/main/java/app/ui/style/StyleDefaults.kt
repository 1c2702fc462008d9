/*
 * Reads, in one constructor, a full set of default values for eleven button style variants, each
 * built from the theme that ThemeHolder.iconTheme returns at that moment. Each variant is its own
 * run block and follows the same order: container and content colours, a ThemeTextStyle, a
 * SpinnerStyle, a five-step shake sequence, then a call to j_2.c with the value stored as easing.
 * The variants differ only in a few numbers: font size and line height (18/22, 15/20 or 13/16),
 * the two scaled spacings, the spinner's two Dp sizes, and whether D_2.a_2.a() or b() is passed.
 * Nothing is shared between blocks except the theme holder, so the order of the blocks matters
 * only for the order in which theme lookups run.
 */
package app.ui.style

import B.O_2
import L0.D_2
import androidx.compose.ui.unit.dp
import app.button2.ButtonStyle2
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.ui.theme.ColorDefaults
import app.ui.theme.ThemeHolder
import palette.BackgroundColors
import progress.spinner.SpinnerStyle
import shapes.ButtonShapes
import states.ContentColors
import tokens.ContentTokens
import tokens.WeightTokens
import units.FontSizes
import units.LineHeights
import units.Spacings
import app.anim.spec.j_2
import app.anim.spec.x_2

/**
 * Has no properties or methods, so all of its work happens when an instance is constructed.
 */
class StyleDefaults {
    /**
     * Runs on every construction, so each new instance repeats all eleven sets of theme lookups.
     */
    init {
        // Resolves the theme values of each button style in turn; none of the results are kept.
        // The bare references below only touch the shared defaults.
        ThemeHolder.key

        // First variant, at the largest size: 18 font, 22 line height, spacings 18 and 4, spinner
        // 20dp and 3dp. Each run block is a separate scope, which is why every block can declare
        // the same val names without clashing.
        run {
            // The background and ripple colours come from the theme's filled button component. The
            // disabled background comes from BackgroundColors instead.
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            // Each enabled/disabled pair reads the enabled colour from ContentTokens and the
            // disabled one from ContentColors, both for the same theme.
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            // This is the same filled component as the background above, so changing the component
            // path here means changing it in all eleven blocks.
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            // These bare reads touch shared defaults only in this first block. Later blocks skip
            // the dimens and ButtonShapes reads, and some also skip the Default read.
            ThemeTextStyle.Default
            val textColor = ContentTokens.color(ThemeHolder.iconTheme)
            val fontFamily = ContentTokens.fontFamily(ThemeHolder.iconTheme)
            // Resolves the theme's base dimension; this is the only block that touches dimens() or
            // ButtonShapes.DEFAULT.
            ThemeHolder.iconTheme.dimens().base()
            ButtonShapes.DEFAULT
            // Unlike every later block, the font size here comes from O_2.k(18f) rather than
            // FontSizes.scaled(theme, 18f), so this value does not take the theme as an argument.
            val fontSize = O_2.k(18f)
            // The line height is 4 more than the font size here (18 to 22). The other sizes use 15
            // to 20 and 13 to 16.
            val lineHeight = LineHeights.scaled(ThemeHolder.iconTheme, 22f)
            val fontWeight = WeightTokens.fontWeight(ThemeHolder.iconTheme)
            val fallbackFamily = ColorDefaults.defaultFamily()
            // The bare D_2.b read comes just before the D_2.a_2.b() call, and only in this block.
            D_2.b
            // The 18 and 15 blocks pass D_2.a_2.b() in this position; the 13 blocks pass
            // D_2.a_2.a() instead.
            val fallbackWeight = D_2.a_2.b()
            // The named vals in this block show the order of the constructor's first seven
            // arguments: text colour, font family, font size, line height, font weight, fallback
            // family and fallback weight. The later blocks pass the same seven inline, followed by
            // 6.dp and two Spacings.scaled values.
            ThemeTextStyle(
                textColor, fontFamily, fontSize, lineHeight, fontWeight, fallbackFamily, fallbackWeight, 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 18f), Spacings.scaled(ThemeHolder.iconTheme, 4f)
            )
            // All spinners take their colour from ContentTokens, like the title. Only the two Dp
            // values change: 20/3 here, 20/2 in two of the 15 blocks, and 16/1.5 in the 13 blocks
            // and the last block.
            SpinnerStyle(20.dp, ContentTokens.color(ThemeHolder.iconTheme), 3.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            // The value from x_2.a() is read once per block and passed as the third argument of
            // j_2.c at the end of the block.
            val easing = x_2.a()
            // The five steps alternate +1.5dp and -1.5dp and end at 0dp, so the sequence finishes
            // back at zero offset. The first argument is 0 for the first step and 10 for each
            // later step, for a total of 40 across the list.
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            // This block reads ThemeColor.Unspecified once. Later blocks read it twice, not at
            // all, or, in the final block, skip it along with ThemeTextStyle.Default.
            ThemeColor.Unspecified
            ThemeTextStyle.Default
            // The arguments 150 and 2 are the same in every block. Only the easing value is
            // resolved again each time.
            j_2.c(150, 2, easing)
        }

        // Second 18 variant. It matches the first in sizes and spinner, but takes its font size
        // from FontSizes.scaled and skips the dimens, shape and Unspecified reads.
        run {
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            // With 18f and 22f here, the spacings are 18f and 4f: the first spacing equals the
            // font size, as in the 13 blocks but not in the 15 blocks.
            ThemeTextStyle(
                ContentTokens.color(ThemeHolder.iconTheme), ContentTokens.fontFamily(ThemeHolder.iconTheme),
                FontSizes.scaled(ThemeHolder.iconTheme, 18f), LineHeights.scaled(ThemeHolder.iconTheme, 22f),
                WeightTokens.fontWeight(ThemeHolder.iconTheme), ColorDefaults.defaultFamily(), D_2.a_2.b(), 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 18f), Spacings.scaled(ThemeHolder.iconTheme, 4f)
            )
            // Same spinner sizes as the first block: 20dp and 3dp.
            SpinnerStyle(20.dp, ContentTokens.color(ThemeHolder.iconTheme), 3.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val easing = x_2.a()
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            // The block ends with the Default text style read and the j_2.c call, with no
            // ThemeColor.Unspecified read in between.
            ThemeTextStyle.Default
            j_2.c(150, 2, easing)
        }

        // First 15 variant: 15 font, 20 line height, spacings 16 and 4, spinner 20dp and 3dp. The
        // next block repeats it exactly.
        run {
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            // The first spacing here is 16f, one more than the 15f font size, while the 18 and 13
            // blocks use a spacing equal to their font size.
            ThemeTextStyle(
                ContentTokens.color(ThemeHolder.iconTheme), ContentTokens.fontFamily(ThemeHolder.iconTheme),
                FontSizes.scaled(ThemeHolder.iconTheme, 15f), LineHeights.scaled(ThemeHolder.iconTheme, 20f),
                WeightTokens.fontWeight(ThemeHolder.iconTheme), ColorDefaults.defaultFamily(), D_2.a_2.b(), 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 16f), Spacings.scaled(ThemeHolder.iconTheme, 4f)
            )
            SpinnerStyle(20.dp, ContentTokens.color(ThemeHolder.iconTheme), 3.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val easing = x_2.a()
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            // From this block on, every variant except the last reads ThemeColor.Unspecified twice
            // before the Default text style.
            ThemeColor.Unspecified
            ThemeColor.Unspecified
            ThemeTextStyle.Default
            j_2.c(150, 2, easing)
        }

        // Identical to the previous 15 variant, with the same text style, spinner and trailing
        // reads, so a change to one of the two normally needs the same change in the other.
        run {
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            ThemeTextStyle(
                ContentTokens.color(ThemeHolder.iconTheme), ContentTokens.fontFamily(ThemeHolder.iconTheme),
                FontSizes.scaled(ThemeHolder.iconTheme, 15f), LineHeights.scaled(ThemeHolder.iconTheme, 20f),
                WeightTokens.fontWeight(ThemeHolder.iconTheme), ColorDefaults.defaultFamily(), D_2.a_2.b(), 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 16f), Spacings.scaled(ThemeHolder.iconTheme, 4f)
            )
            SpinnerStyle(20.dp, ContentTokens.color(ThemeHolder.iconTheme), 3.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val easing = x_2.a()
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            ThemeColor.Unspecified
            ThemeColor.Unspecified
            ThemeTextStyle.Default
            j_2.c(150, 2, easing)
        }

        // Third 15 variant. It keeps the same text style but uses a thinner second spinner size:
        // 2dp instead of 3dp.
        run {
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            ThemeTextStyle(
                ContentTokens.color(ThemeHolder.iconTheme), ContentTokens.fontFamily(ThemeHolder.iconTheme),
                FontSizes.scaled(ThemeHolder.iconTheme, 15f), LineHeights.scaled(ThemeHolder.iconTheme, 20f),
                WeightTokens.fontWeight(ThemeHolder.iconTheme), ColorDefaults.defaultFamily(), D_2.a_2.b(), 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 16f), Spacings.scaled(ThemeHolder.iconTheme, 4f)
            )
            // 20dp and 2dp, compared with 20dp and 3dp in the two blocks above.
            SpinnerStyle(20.dp, ContentTokens.color(ThemeHolder.iconTheme), 2.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val easing = x_2.a()
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            ThemeColor.Unspecified
            ThemeColor.Unspecified
            ThemeTextStyle.Default
            j_2.c(150, 2, easing)
        }

        // Repeats the previous block value for value: 15/20 text, spacings 16 and 4, spinner 20dp
        // and 2dp.
        run {
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            ThemeTextStyle(
                ContentTokens.color(ThemeHolder.iconTheme), ContentTokens.fontFamily(ThemeHolder.iconTheme),
                FontSizes.scaled(ThemeHolder.iconTheme, 15f), LineHeights.scaled(ThemeHolder.iconTheme, 20f),
                WeightTokens.fontWeight(ThemeHolder.iconTheme), ColorDefaults.defaultFamily(), D_2.a_2.b(), 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 16f), Spacings.scaled(ThemeHolder.iconTheme, 4f)
            )
            SpinnerStyle(20.dp, ContentTokens.color(ThemeHolder.iconTheme), 2.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val easing = x_2.a()
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            ThemeColor.Unspecified
            ThemeColor.Unspecified
            ThemeTextStyle.Default
            j_2.c(150, 2, easing)
        }

        // First 13 variant: 13 font, 16 line height, spacings 13 and 3, spinner 16dp and 1.5dp.
        // The next three blocks repeat it exactly.
        run {
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            // This is where the smallest size differs from the others besides its numbers:
            // D_2.a_2.a() is passed in the fallback weight position instead of b().
            ThemeTextStyle(
                ContentTokens.color(ThemeHolder.iconTheme), ContentTokens.fontFamily(ThemeHolder.iconTheme),
                FontSizes.scaled(ThemeHolder.iconTheme, 13f), LineHeights.scaled(ThemeHolder.iconTheme, 16f),
                WeightTokens.fontWeight(ThemeHolder.iconTheme), ColorDefaults.defaultFamily(), D_2.a_2.a(), 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 13f), Spacings.scaled(ThemeHolder.iconTheme, 3f)
            )
            // The smallest spinner sizes, 16dp and 1.5dp, go with the smallest text.
            SpinnerStyle(16.dp, ContentTokens.color(ThemeHolder.iconTheme), 1.5.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val easing = x_2.a()
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            ThemeColor.Unspecified
            ThemeColor.Unspecified
            ThemeTextStyle.Default
            j_2.c(150, 2, easing)
        }

        // Second of four identical 13 variants; every value matches the block above.
        run {
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            ThemeTextStyle(
                ContentTokens.color(ThemeHolder.iconTheme), ContentTokens.fontFamily(ThemeHolder.iconTheme),
                FontSizes.scaled(ThemeHolder.iconTheme, 13f), LineHeights.scaled(ThemeHolder.iconTheme, 16f),
                WeightTokens.fontWeight(ThemeHolder.iconTheme), ColorDefaults.defaultFamily(), D_2.a_2.a(), 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 13f), Spacings.scaled(ThemeHolder.iconTheme, 3f)
            )
            SpinnerStyle(16.dp, ContentTokens.color(ThemeHolder.iconTheme), 1.5.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val easing = x_2.a()
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            ThemeColor.Unspecified
            ThemeColor.Unspecified
            ThemeTextStyle.Default
            j_2.c(150, 2, easing)
        }

        // Third of four identical 13 variants, with the same 13/16 text, 13 and 3 spacings, and
        // 16dp/1.5dp spinner.
        run {
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            ThemeTextStyle(
                ContentTokens.color(ThemeHolder.iconTheme), ContentTokens.fontFamily(ThemeHolder.iconTheme),
                FontSizes.scaled(ThemeHolder.iconTheme, 13f), LineHeights.scaled(ThemeHolder.iconTheme, 16f),
                WeightTokens.fontWeight(ThemeHolder.iconTheme), ColorDefaults.defaultFamily(), D_2.a_2.a(), 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 13f), Spacings.scaled(ThemeHolder.iconTheme, 3f)
            )
            SpinnerStyle(16.dp, ContentTokens.color(ThemeHolder.iconTheme), 1.5.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val easing = x_2.a()
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            ThemeColor.Unspecified
            ThemeColor.Unspecified
            ThemeTextStyle.Default
            j_2.c(150, 2, easing)
        }

        // Last of the four identical 13 variants. After it, only the variant with a subtitle
        // remains.
        run {
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            ThemeTextStyle(
                ContentTokens.color(ThemeHolder.iconTheme), ContentTokens.fontFamily(ThemeHolder.iconTheme),
                FontSizes.scaled(ThemeHolder.iconTheme, 13f), LineHeights.scaled(ThemeHolder.iconTheme, 16f),
                WeightTokens.fontWeight(ThemeHolder.iconTheme), ColorDefaults.defaultFamily(), D_2.a_2.a(), 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 13f), Spacings.scaled(ThemeHolder.iconTheme, 3f)
            )
            SpinnerStyle(16.dp, ContentTokens.color(ThemeHolder.iconTheme), 1.5.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val easing = x_2.a()
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            ThemeColor.Unspecified
            ThemeColor.Unspecified
            ThemeTextStyle.Default
            j_2.c(150, 2, easing)
        }

        // Final variant: 15/20 text with spacings 16 and 4 and D_2.a_2.b(), but with the small
        // 16dp/1.5dp spinner. It is the only block that also resolves subtitle values.
        run {
            val backgroundColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().background()
            val disabledBackgroundColor = BackgroundColors.disabled(ThemeHolder.iconTheme)
            val titleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledTitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val iconColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledIconColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val rippleColor = ThemeHolder.iconTheme.colorScheme().components.button().filled().ripple()
            // The text style matches the other 15 blocks exactly. The spinner sizes that follow
            // and the extra subtitle reads set this block apart.
            ThemeTextStyle(
                ContentTokens.color(ThemeHolder.iconTheme), ContentTokens.fontFamily(ThemeHolder.iconTheme),
                FontSizes.scaled(ThemeHolder.iconTheme, 15f), LineHeights.scaled(ThemeHolder.iconTheme, 20f),
                WeightTokens.fontWeight(ThemeHolder.iconTheme), ColorDefaults.defaultFamily(), D_2.a_2.b(), 6.dp,
                Spacings.scaled(ThemeHolder.iconTheme, 16f), Spacings.scaled(ThemeHolder.iconTheme, 4f)
            )
            // This pairs the 15 text with the spinner sizes otherwise used only by the 13 blocks.
            SpinnerStyle(16.dp, ContentTokens.color(ThemeHolder.iconTheme), 1.5.dp)
            val disabledSpinnerColor = ContentColors.disabled(ThemeHolder.iconTheme)
            // Only this block reads typography. It takes the caption style from
            // ThemeHolder.getTypographyValues(), and its subtitle colour pair follows the same
            // ContentTokens/ContentColors split as the title.
            val subtitleStyle = ThemeHolder.getTypographyValues().caption()
            val subtitleColor = ContentTokens.color(ThemeHolder.iconTheme)
            val disabledSubtitleColor = ContentColors.disabled(ThemeHolder.iconTheme)
            val easing = x_2.a()
            listOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 1.5.dp),
                ButtonStyle2.ShakeAnimationStep(10, (-1.5).dp),
                ButtonStyle2.ShakeAnimationStep(10, 0.dp)
            )
            // Unlike every other block, this one goes straight from the shake steps to j_2.c,
            // without reading ThemeColor.Unspecified or ThemeTextStyle.Default first.
            j_2.c(150, 2, easing)
        }
    }
}

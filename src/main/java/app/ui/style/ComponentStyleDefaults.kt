/*
 * Resolves button styling from the active theme for ten variants in a row, all inside the
 * constructor of ComponentStyleDefaults. Each variant reads the theme held by ThemeHolder and
 * casts it to AppTheme. It takes background, ripple, content, disabled and font values from that
 * theme, then builds a ThemeTextStyle, a SpinnerStyle and a five-step ButtonShake sequence that it
 * passes to ArrayUtils.setAll. Variants 2 and 4 to 10 take their background from the theme
 * returned by AnimationHelpers.tweenAndGetTheme, which is fed the easing made by the variant
 * before, so the blocks depend on their order. The variants differ only in text sizes, weight
 * preset, spinner size and stroke width.
 */
package app.ui.style

import app.anim.spec.AnimationEasingBinder
import app.anim.spec.EasingProvider
import app.button.ButtonShake
import app.selection.ContentPaddingResolver
import app.selection.DimensionLookup
import app.selection.FontSizeLookup
import app.serialization.DpConverter
import app.text.FontWeightSpec
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.ui.color.AnimationHelpers
import app.ui.color.DisabledContentColors
import app.ui.defaults.ContentDefaults
import app.ui.defaults.FontDefaults
import app.ui.spinner.SpinnerDefaults
import app.ui.state.DisabledColors
import app.ui.theme.FontFamilies
import app.ui.theme.ThemeHolder
import app.ui.theme.ThemeKey
import app.ui.theme.model.AppTheme
import progress.spinner.SpinnerStyle

/**
 * Has no properties or methods of its own, so creating an instance is what triggers every call its
 * initializer makes.
 */
class ComponentStyleDefaults {

    /**
     * Runs once per instance. Constructing the class again repeats every theme read and every
     * object construction below, in the same order.
     */
    init {
        // Resolves the theme values of every style variant in turn; the built objects are not kept.
        val largeSpinnerSize = 20.0f
        val themeKey: ThemeKey = ThemeHolder.key
        // Background comes straight from the AppTheme's button colors, reached through the core
        // service and its components. Variant 3 does the same, while the other later variants read
        // it from the theme returned by AnimationHelpers.tweenAndGetTheme.
        val backgroundColor1 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getBackground()
        // Every `as AppTheme` cast in this initializer throws ClassCastException if the value is
        // of another type. That aborts construction at that point, and the later variants are
        // never resolved.
        val disabledBackgroundColor1 = DisabledColors.background(ThemeHolder.getIconTheme() as AppTheme)
        // Title, icon, subtitle text and spinner colors all come from ContentDefaults.contentColor
        // with the theme. Changing that function therefore changes all four colors in every
        // variant together.
        val titleColor1 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        // Disabled title, icon and spinner colors come from DisabledContentColors.content, while
        // the disabled background comes from DisabledColors.background. Every variant keeps these
        // two sources apart.
        val disabledTitleColor1 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val iconColor1 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledIconColor1 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        // Ripple is read from the same button color group as the background. In all ten variants
        // it goes through ThemeHolder rather than the tweened theme.
        val rippleColor1 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getRipple()
        val defaultTextStyle: Any = ThemeTextStyle.Default
        val subtitleTextColor1 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        // Subtitle font family comes from FontDefaults with the theme, while fontFamily1 below
        // comes from FontFamilies.defaultFamily() without a theme. Both reach ThemeTextStyle as
        // separate arguments.
        val subtitleFontFamily1 = FontDefaults.fontFamily(ThemeHolder.getIconTheme() as AppTheme)
        (ThemeHolder.getIconTheme() as AppTheme).getExtraService().getDefaults()
        val spinnerDefaults = SpinnerDefaults.INSTANCE
        // Only the first variant converts its font size with DpConverter.toTextUnit. Variants 2 to
        // 10 pass their size through FontSizeLookup with the theme instead.
        val fontSize1 = DpConverter.toTextUnit(18.0f)
        // Line height goes through ContentPaddingResolver with the theme. The raw inputs step down
        // by group: 22 for variants 1 and 2, 20 for 3 to 6, and 16 for 7 to 10, paired with font
        // sizes 18, 15 and 13.
        val lineHeight1 = ContentPaddingResolver.resolve(ThemeHolder.getIconTheme() as AppTheme, 22.0f)
        val fontWeight1 = ContentDefaults.fontWeight(ThemeHolder.getIconTheme() as AppTheme)
        val fontFamily1 = FontFamilies.defaultFamily()
        val defaultWeight = FontWeightSpec.DEFAULT
        // Variants 1 to 6 use the primary weight preset and variants 7 to 10 the secondary one.
        // Each passes it alongside the theme weight from ContentDefaults.fontWeight.
        val presetWeight1 = FontWeightSpec.Presets.primary()
        // Two theme-scaled dimensions follow the font size: 18 and 4 in variants 1 and 2, 16 and 4
        // in variants 3 to 6, and 13 and 3 in variants 7 to 10. The first therefore equals the
        // text size input except in the 15-point group, where it is 16.
        val firstSize1 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 18.0f)
        val secondSize1 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 4.0f)
        // The same factor of 6.0 goes to every ThemeTextStyle as its eighth argument. It is the
        // only text input that no variant changes and that is not resolved through the theme.
        val textStyleFactor = 6.0f
        // Arguments are positional: text color, subtitle family, size, line height, theme weight,
        // default family, preset weight, factor, then the two dimensions. Where two arguments
        // share a type, swapping them still compiles.
        ThemeTextStyle(subtitleTextColor1, subtitleFontFamily1, fontSize1, lineHeight1, fontWeight1, fontFamily1, presetWeight1, textStyleFactor, firstSize1, secondSize1)
        val spinnerColor1 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        // Stroke width 3 applies to variants 1 to 4. Variants 5 and 6 use thinSpinnerStrokeWidth
        // of 2, and variants 7 to 10 pass shakeOffset, giving 1.5.
        val spinnerStrokeWidth = 3.0f
        // SpinnerStyle takes size, color and stroke width in that order. For this variant that is
        // 20, the theme content color and 3.
        SpinnerStyle(largeSpinnerSize, spinnerColor1, spinnerStrokeWidth)
        val disabledSpinnerColor1 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        // Each variant makes its own standard easing. easing1 and easing3 to easing9 each feed the
        // following variant's tweenAndGetTheme call, while easing2 and easing10 go to
        // AnimationEasingBinder.tween.
        val easing1 = EasingProvider.standard()
        // The first variant fills a five-slot array by index and then spreads it into
        // ArrayUtils.setAll. Every slot must be set before the spread, or a null element reaches
        // setAll; later variants pass the same five steps inline.
        val shakeSteps = arrayOfNulls<ButtonShake.ShakeAnimationStep>(5)
        val shakeOffset = 1.5f
        // The offsets alternate +1.5, -1.5, +1.5, -1.5 and end at 0. The integer arguments run 0,
        // 10, 10, 10, 10, totalling 40.
        shakeSteps[0] = ButtonShake.ShakeAnimationStep(0, shakeOffset)
        // The negative offset is a separate literal, not computed from shakeOffset. Changing one
        // without the other makes the two swings unequal in every sequence.
        val negativeShakeOffset = -1.5f
        shakeSteps[1] = ButtonShake.ShakeAnimationStep(10, negativeShakeOffset)
        shakeSteps[2] = ButtonShake.ShakeAnimationStep(10, shakeOffset)
        shakeSteps[3] = ButtonShake.ShakeAnimationStep(10, negativeShakeOffset)
        val restOffset = 0.0f
        // restOffset closes all ten shake sequences, so changing it alters the final step of every
        // variant.
        shakeSteps[4] = ButtonShake.ShakeAnimationStep(10, restOffset)
        // The spread operator passes the array's elements as varargs, so setAll receives the five
        // steps rather than the array. They arrive in slot order 0 to 4.
        ArrayUtils.setAll(*shakeSteps)
        // Variant 1 ends with one default color and one default text style. Variants 3 to 10 each
        // take ThemeColor.Default twice, for subtitle and disabled subtitle, while variant 2 takes
        // neither.
        val themeColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default

        // The second variant's background comes from the theme returned by tweenAndGetTheme, given
        // easing1 twice with the string "easing", 150 and 2. That result is cast to AppTheme just
        // as ThemeHolder's theme is.
        val backgroundColor2 = (AnimationHelpers.tweenAndGetTheme(easing1, "easing", 150, easing1, 2) as AppTheme).getCoreService().getComponents().getButton().getColors().getBackground()
        // Apart from the background, this variant reads everything from ThemeHolder, so only the
        // background goes through the easing1 call.
        val disabledBackgroundColor2 = DisabledColors.background(ThemeHolder.getIconTheme() as AppTheme)
        val titleColor2 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledTitleColor2 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val iconColor2 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledIconColor2 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val rippleColor2 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getRipple()
        val subtitleTextColor2 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val subtitleFontFamily2 = FontDefaults.fontFamily(ThemeHolder.getIconTheme() as AppTheme)
        // From here on, font size passes through FontSizeLookup with the theme. Its input of 18
        // matches the first variant's DpConverter input, so variants 1 and 2 differ in how the
        // size is converted, not in the number given.
        val fontSize2 = FontSizeLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 18.0f)
        val lineHeight2 = ContentPaddingResolver.resolve(ThemeHolder.getIconTheme() as AppTheme, 22.0f)
        val fontWeight2 = ContentDefaults.fontWeight(ThemeHolder.getIconTheme() as AppTheme)
        val fontFamily2 = FontFamilies.defaultFamily()
        val presetWeight2 = FontWeightSpec.Presets.primary()
        val firstSize2 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 18.0f)
        val secondSize2 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 4.0f)
        // The argument order matches the first ThemeTextStyle. Only fontSize2 is obtained
        // differently; line height 22, dimensions 18 and 4 and the primary preset all match
        // variant 1.
        ThemeTextStyle(subtitleTextColor2, subtitleFontFamily2, fontSize2, lineHeight2, fontWeight2, fontFamily2, presetWeight2, textStyleFactor, firstSize2, secondSize2)
        val spinnerColor2 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        SpinnerStyle(largeSpinnerSize, spinnerColor2, spinnerStrokeWidth)
        val disabledSpinnerColor2 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val easing2 = EasingProvider.standard()
        // The five steps are rebuilt inline, identical in order and values to the array that
        // variant 1 filled.
        ArrayUtils.setAll(
            ButtonShake.ShakeAnimationStep(0, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, restOffset)
        )
        // Ends the second variant by passing its easing, 150 and 2 to AnimationEasingBinder.tween.
        // These are the same numbers given to every tweenAndGetTheme call, so editing 150 or 2
        // here alone leaves the two calls out of step.
        AnimationEasingBinder.tween(150, 2, easing2)

        // Variant 3 reads its background from ThemeHolder directly, as variant 1 does, not from a
        // tweened theme. easing2 therefore reaches no background.
        val backgroundColor3 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getBackground()
        val disabledBackgroundColor3 = DisabledColors.background(ThemeHolder.getIconTheme() as AppTheme)
        // The theme is stored once here, but only titleColor3 uses it. Every other value in this
        // variant calls ThemeHolder.getIconTheme() again.
        val currentTheme3 = ThemeHolder.getIconTheme() as AppTheme
        // Declared here but first used by variant 7. Variants 3 to 6 still pass largeSpinnerSize
        // of 20.
        val smallSpinnerSize = 16.0f
        val titleColor3 = ContentDefaults.contentColor(currentTheme3)
        val disabledTitleColor3 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val iconColor3 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledIconColor3 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val rippleColor3 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getRipple()
        val subtitleTextColor3 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val subtitleFontFamily3 = FontDefaults.fontFamily(ThemeHolder.getIconTheme() as AppTheme)
        // Variants 3 to 6 drop to font size 15, with line height 20 and dimensions 16 and 4, and
        // keep the primary weight preset.
        val fontSize3 = FontSizeLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 15.0f)
        val lineHeight3 = ContentPaddingResolver.resolve(ThemeHolder.getIconTheme() as AppTheme, 20.0f)
        val fontWeight3 = ContentDefaults.fontWeight(ThemeHolder.getIconTheme() as AppTheme)
        val fontFamily3 = FontFamilies.defaultFamily()
        val presetWeight3 = FontWeightSpec.Presets.primary()
        val firstSize3 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 16.0f)
        val secondSize3 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 4.0f)
        ThemeTextStyle(subtitleTextColor3, subtitleFontFamily3, fontSize3, lineHeight3, fontWeight3, fontFamily3, presetWeight3, textStyleFactor, firstSize3, secondSize3)
        val spinnerColor3 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        // The spinner stays at size 20 and stroke 3 despite the smaller text, so between variants
        // 2 and 3 only the text metrics change.
        SpinnerStyle(largeSpinnerSize, spinnerColor3, spinnerStrokeWidth)
        val disabledSpinnerColor3 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val easing3 = EasingProvider.standard()
        ArrayUtils.setAll(
            ButtonShake.ShakeAnimationStep(0, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, restOffset)
        )
        val subtitleColor3 = ThemeColor.Default
        val disabledSubtitleColor3 = ThemeColor.Default
        val subtitleStyle3 = ThemeTextStyle.Default

        // Variant 4 repeats variant 3's numbers exactly. It differs only in taking its background
        // through tweenAndGetTheme with easing3.
        val backgroundColor4 = (AnimationHelpers.tweenAndGetTheme(easing3, "easing", 150, easing3, 2) as AppTheme).getCoreService().getComponents().getButton().getColors().getBackground()
        val disabledBackgroundColor4 = DisabledColors.background(ThemeHolder.getIconTheme() as AppTheme)
        val titleColor4 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledTitleColor4 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val iconColor4 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledIconColor4 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val rippleColor4 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getRipple()
        val subtitleTextColor4 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val subtitleFontFamily4 = FontDefaults.fontFamily(ThemeHolder.getIconTheme() as AppTheme)
        val fontSize4 = FontSizeLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 15.0f)
        val lineHeight4 = ContentPaddingResolver.resolve(ThemeHolder.getIconTheme() as AppTheme, 20.0f)
        val fontWeight4 = ContentDefaults.fontWeight(ThemeHolder.getIconTheme() as AppTheme)
        val fontFamily4 = FontFamilies.defaultFamily()
        val presetWeight4 = FontWeightSpec.Presets.primary()
        val firstSize4 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 16.0f)
        val secondSize4 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 4.0f)
        ThemeTextStyle(subtitleTextColor4, subtitleFontFamily4, fontSize4, lineHeight4, fontWeight4, fontFamily4, presetWeight4, textStyleFactor, firstSize4, secondSize4)
        val spinnerColor4 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        SpinnerStyle(largeSpinnerSize, spinnerColor4, spinnerStrokeWidth)
        val disabledSpinnerColor4 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val easing4 = EasingProvider.standard()
        ArrayUtils.setAll(
            ButtonShake.ShakeAnimationStep(0, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, restOffset)
        )
        val subtitleColor4 = ThemeColor.Default
        val disabledSubtitleColor4 = ThemeColor.Default
        val subtitleStyle4 = ThemeTextStyle.Default

        // Variant 5 keeps the text metrics of variants 3 and 4, with its background tweened from
        // easing4. Only the spinner stroke below changes.
        val backgroundColor5 = (AnimationHelpers.tweenAndGetTheme(easing4, "easing", 150, easing4, 2) as AppTheme).getCoreService().getComponents().getButton().getColors().getBackground()
        val disabledBackgroundColor5 = DisabledColors.background(ThemeHolder.getIconTheme() as AppTheme)
        val titleColor5 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledTitleColor5 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val iconColor5 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledIconColor5 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val rippleColor5 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getRipple()
        val subtitleTextColor5 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val subtitleFontFamily5 = FontDefaults.fontFamily(ThemeHolder.getIconTheme() as AppTheme)
        val fontSize5 = FontSizeLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 15.0f)
        val lineHeight5 = ContentPaddingResolver.resolve(ThemeHolder.getIconTheme() as AppTheme, 20.0f)
        val fontWeight5 = ContentDefaults.fontWeight(ThemeHolder.getIconTheme() as AppTheme)
        val fontFamily5 = FontFamilies.defaultFamily()
        val presetWeight5 = FontWeightSpec.Presets.primary()
        val firstSize5 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 16.0f)
        val secondSize5 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 4.0f)
        ThemeTextStyle(subtitleTextColor5, subtitleFontFamily5, fontSize5, lineHeight5, fontWeight5, fontFamily5, presetWeight5, textStyleFactor, firstSize5, secondSize5)
        val spinnerColor5 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        // Stroke drops from 3 to 2 for variants 5 and 6, while the spinner size stays at 20.
        val thinSpinnerStrokeWidth = 2.0f
        SpinnerStyle(largeSpinnerSize, spinnerColor5, thinSpinnerStrokeWidth)
        val disabledSpinnerColor5 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val easing5 = EasingProvider.standard()
        ArrayUtils.setAll(
            ButtonShake.ShakeAnimationStep(0, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, restOffset)
        )
        val subtitleColor5 = ThemeColor.Default
        val disabledSubtitleColor5 = ThemeColor.Default
        val subtitleStyle5 = ThemeTextStyle.Default

        // Variant 6 repeats variant 5 number for number, with its background tweened from easing5.
        val backgroundColor6 = (AnimationHelpers.tweenAndGetTheme(easing5, "easing", 150, easing5, 2) as AppTheme).getCoreService().getComponents().getButton().getColors().getBackground()
        val disabledBackgroundColor6 = DisabledColors.background(ThemeHolder.getIconTheme() as AppTheme)
        val titleColor6 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledTitleColor6 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val iconColor6 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledIconColor6 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val rippleColor6 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getRipple()
        val subtitleTextColor6 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val subtitleFontFamily6 = FontDefaults.fontFamily(ThemeHolder.getIconTheme() as AppTheme)
        val fontSize6 = FontSizeLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 15.0f)
        val lineHeight6 = ContentPaddingResolver.resolve(ThemeHolder.getIconTheme() as AppTheme, 20.0f)
        val fontWeight6 = ContentDefaults.fontWeight(ThemeHolder.getIconTheme() as AppTheme)
        val fontFamily6 = FontFamilies.defaultFamily()
        val presetWeight6 = FontWeightSpec.Presets.primary()
        val firstSize6 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 16.0f)
        val secondSize6 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 4.0f)
        ThemeTextStyle(subtitleTextColor6, subtitleFontFamily6, fontSize6, lineHeight6, fontWeight6, fontFamily6, presetWeight6, textStyleFactor, firstSize6, secondSize6)
        val spinnerColor6 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        SpinnerStyle(largeSpinnerSize, spinnerColor6, thinSpinnerStrokeWidth)
        val disabledSpinnerColor6 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val easing6 = EasingProvider.standard()
        ArrayUtils.setAll(
            ButtonShake.ShakeAnimationStep(0, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, restOffset)
        )
        val subtitleColor6 = ThemeColor.Default
        val disabledSubtitleColor6 = ThemeColor.Default
        val subtitleStyle6 = ThemeTextStyle.Default

        // Variant 7 opens the smallest group. Variants 7 to 10 share font size 13, line height 16,
        // dimensions 13 and 3, the secondary weight preset and a spinner size of 16.
        val backgroundColor7 = (AnimationHelpers.tweenAndGetTheme(easing6, "easing", 150, easing6, 2) as AppTheme).getCoreService().getComponents().getButton().getColors().getBackground()
        val disabledBackgroundColor7 = DisabledColors.background(ThemeHolder.getIconTheme() as AppTheme)
        val titleColor7 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledTitleColor7 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val iconColor7 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledIconColor7 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val rippleColor7 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getRipple()
        val subtitleTextColor7 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val subtitleFontFamily7 = FontDefaults.fontFamily(ThemeHolder.getIconTheme() as AppTheme)
        val fontSize7 = FontSizeLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 13.0f)
        val lineHeight7 = ContentPaddingResolver.resolve(ThemeHolder.getIconTheme() as AppTheme, 16.0f)
        val fontWeight7 = ContentDefaults.fontWeight(ThemeHolder.getIconTheme() as AppTheme)
        val fontFamily7 = FontFamilies.defaultFamily()
        // secondary() replaces primary() for the remaining four variants. The theme weight from
        // ContentDefaults.fontWeight is still passed next to it.
        val presetWeight7 = FontWeightSpec.Presets.secondary()
        val firstSize7 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 13.0f)
        val secondSize7 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 3.0f)
        ThemeTextStyle(subtitleTextColor7, subtitleFontFamily7, fontSize7, lineHeight7, fontWeight7, fontFamily7, presetWeight7, textStyleFactor, firstSize7, secondSize7)
        val spinnerColor7 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        // The stroke width here is shakeOffset, which is 1.5. Changing the shake offset therefore
        // also changes the spinner stroke of variants 7 to 10.
        SpinnerStyle(smallSpinnerSize, spinnerColor7, shakeOffset)
        val disabledSpinnerColor7 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val easing7 = EasingProvider.standard()
        ArrayUtils.setAll(
            ButtonShake.ShakeAnimationStep(0, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, restOffset)
        )
        val subtitleColor7 = ThemeColor.Default
        val disabledSubtitleColor7 = ThemeColor.Default
        val subtitleStyle7 = ThemeTextStyle.Default

        // Variant 8 matches variant 7 in every number and takes its background through
        // tweenAndGetTheme with easing7.
        val backgroundColor8 = (AnimationHelpers.tweenAndGetTheme(easing7, "easing", 150, easing7, 2) as AppTheme).getCoreService().getComponents().getButton().getColors().getBackground()
        val disabledBackgroundColor8 = DisabledColors.background(ThemeHolder.getIconTheme() as AppTheme)
        val titleColor8 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledTitleColor8 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val iconColor8 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledIconColor8 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val rippleColor8 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getRipple()
        val subtitleTextColor8 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val subtitleFontFamily8 = FontDefaults.fontFamily(ThemeHolder.getIconTheme() as AppTheme)
        val fontSize8 = FontSizeLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 13.0f)
        val lineHeight8 = ContentPaddingResolver.resolve(ThemeHolder.getIconTheme() as AppTheme, 16.0f)
        val fontWeight8 = ContentDefaults.fontWeight(ThemeHolder.getIconTheme() as AppTheme)
        val fontFamily8 = FontFamilies.defaultFamily()
        val presetWeight8 = FontWeightSpec.Presets.secondary()
        val firstSize8 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 13.0f)
        val secondSize8 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 3.0f)
        ThemeTextStyle(subtitleTextColor8, subtitleFontFamily8, fontSize8, lineHeight8, fontWeight8, fontFamily8, presetWeight8, textStyleFactor, firstSize8, secondSize8)
        val spinnerColor8 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        SpinnerStyle(smallSpinnerSize, spinnerColor8, shakeOffset)
        val disabledSpinnerColor8 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val easing8 = EasingProvider.standard()
        ArrayUtils.setAll(
            ButtonShake.ShakeAnimationStep(0, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, restOffset)
        )
        val subtitleColor8 = ThemeColor.Default
        val disabledSubtitleColor8 = ThemeColor.Default
        val subtitleStyle8 = ThemeTextStyle.Default

        // Variant 9 repeats the same values again, with its background tweened from easing8.
        val backgroundColor9 = (AnimationHelpers.tweenAndGetTheme(easing8, "easing", 150, easing8, 2) as AppTheme).getCoreService().getComponents().getButton().getColors().getBackground()
        val disabledBackgroundColor9 = DisabledColors.background(ThemeHolder.getIconTheme() as AppTheme)
        val titleColor9 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledTitleColor9 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val iconColor9 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledIconColor9 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val rippleColor9 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getRipple()
        val subtitleTextColor9 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val subtitleFontFamily9 = FontDefaults.fontFamily(ThemeHolder.getIconTheme() as AppTheme)
        val fontSize9 = FontSizeLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 13.0f)
        val lineHeight9 = ContentPaddingResolver.resolve(ThemeHolder.getIconTheme() as AppTheme, 16.0f)
        val fontWeight9 = ContentDefaults.fontWeight(ThemeHolder.getIconTheme() as AppTheme)
        val fontFamily9 = FontFamilies.defaultFamily()
        val presetWeight9 = FontWeightSpec.Presets.secondary()
        val firstSize9 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 13.0f)
        val secondSize9 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 3.0f)
        ThemeTextStyle(subtitleTextColor9, subtitleFontFamily9, fontSize9, lineHeight9, fontWeight9, fontFamily9, presetWeight9, textStyleFactor, firstSize9, secondSize9)
        val spinnerColor9 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        SpinnerStyle(smallSpinnerSize, spinnerColor9, shakeOffset)
        val disabledSpinnerColor9 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val easing9 = EasingProvider.standard()
        ArrayUtils.setAll(
            ButtonShake.ShakeAnimationStep(0, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, restOffset)
        )
        val subtitleColor9 = ThemeColor.Default
        val disabledSubtitleColor9 = ThemeColor.Default
        val subtitleStyle9 = ThemeTextStyle.Default

        // Variant 10 repeats the small set once more, with its background tweened from easing9.
        // Its own easing goes to the binder at the end rather than to a following variant.
        val backgroundColor10 = (AnimationHelpers.tweenAndGetTheme(easing9, "easing", 150, easing9, 2) as AppTheme).getCoreService().getComponents().getButton().getColors().getBackground()
        val disabledBackgroundColor10 = DisabledColors.background(ThemeHolder.getIconTheme() as AppTheme)
        val titleColor10 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledTitleColor10 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val iconColor10 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val disabledIconColor10 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val rippleColor10 = (ThemeHolder.getIconTheme() as AppTheme).getCoreService().getComponents().getButton().getColors().getRipple()
        val subtitleTextColor10 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        val subtitleFontFamily10 = FontDefaults.fontFamily(ThemeHolder.getIconTheme() as AppTheme)
        val fontSize10 = FontSizeLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 13.0f)
        val lineHeight10 = ContentPaddingResolver.resolve(ThemeHolder.getIconTheme() as AppTheme, 16.0f)
        val fontWeight10 = ContentDefaults.fontWeight(ThemeHolder.getIconTheme() as AppTheme)
        val fontFamily10 = FontFamilies.defaultFamily()
        val presetWeight10 = FontWeightSpec.Presets.secondary()
        val firstSize10 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 13.0f)
        val secondSize10 = DimensionLookup.lookup(ThemeHolder.getIconTheme() as AppTheme, 3.0f)
        ThemeTextStyle(subtitleTextColor10, subtitleFontFamily10, fontSize10, lineHeight10, fontWeight10, fontFamily10, presetWeight10, textStyleFactor, firstSize10, secondSize10)
        val spinnerColor10 = ContentDefaults.contentColor(ThemeHolder.getIconTheme() as AppTheme)
        SpinnerStyle(smallSpinnerSize, spinnerColor10, shakeOffset)
        val disabledSpinnerColor10 = DisabledContentColors.content(ThemeHolder.getIconTheme() as AppTheme)
        val easing10 = EasingProvider.standard()
        ArrayUtils.setAll(
            ButtonShake.ShakeAnimationStep(0, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, shakeOffset),
            ButtonShake.ShakeAnimationStep(10, negativeShakeOffset),
            ButtonShake.ShakeAnimationStep(10, restOffset)
        )
        val subtitleColor10 = ThemeColor.Default
        val disabledSubtitleColor10 = ThemeColor.Default
        val subtitleStyle10 = ThemeTextStyle.Default
        // Closes the initializer with the last easing, 150 and 2, in the same form as the call
        // after variant 2.
        AnimationEasingBinder.tween(150, 2, easing10)
    }
}

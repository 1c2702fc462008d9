/*
 * Builds eleven consecutive sets of button style values inside one constructor block, each read
 * from the theme returned by ThemeAccess.current() cast to AppTheme. Every set resolves container,
 * ripple, content and disabled colors. It then builds a TextAppearance from theme-scaled sizes and
 * spacings, builds a SpinnerAppearance, lists a five-step shake sequence and ends with a tween
 * over the set's own easing. The sets differ mainly in their numbers: text scale 18/22, 15/20 or
 * 13/16, spinner size 20 or 16, and stroke 3, 2 or 1.5. Only the last set draws its subtitle style
 * and colors from the theme. Constants declared in early sets, such as the text padding, shake
 * offset and compact spinner size, are reused by later sets, so the order of the sets matters.
 */
package app.ui.style

import animation.AnimationSpecs
import app.anim.spec.EasingProvider
import arrays.ArrayUtils
import design.ColorValue
import design.TextAppearance
import fonts.WeightSpec
import motion.ShakeAnimation.ShakeAnimationStep
import palette.ColorProvider
import progress.SpinnerAppearance
import scaling.FontSizes
import scaling.LineHeights
import scaling.Spacings
import spinners.SpinnerDefaults
import theme.ThemeAccess
import theme.ThemeFonts
import themes.AppTheme
import tint.ColorResolver
import typeface.FontFamilies
import typeface.FontWeights
import units.TextUnits

/**
 * Has no properties or methods of its own; all of its work runs in the init block when an instance
 * is constructed.
 */
class ComponentStyleDefaults2 {
    /**
     * Runs top to bottom once per construction. Every ThemeAccess.current() result is cast with as
     * AppTheme, which throws ClassCastException when the current theme is of another type, so
     * construction stops at the first such cast unless an AppTheme is already current.
     */
    init {
        // Each block resolves one style's colors, text appearance, spinner and shake animation from the current theme.
        val spinnerSize = 20f
        val themeDefaults = ThemeAccess.defaults
        // Container and ripple colors come straight from the filled button entry of the theme's
        // component colors, while the content and disabled colors below go through the
        // ContentColor, ColorResolver and ColorProvider helpers, which take the whole theme.
        val backgroundColor = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        // The disabled background comes from ColorResolver, whereas the disabled title, icon and
        // spinner colors come from ColorProvider.disabledContent, a different helper.
        val disabledBackgroundColor = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        // Title, icon, text and spinner colors each call ContentColor.resolve with a freshly read
        // theme instead of sharing one value, so each is resolved separately even though the
        // inputs match.
        val titleColor = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledTitleColor = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val defaultTextAppearance = TextAppearance.DEFAULT
        val textColor = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        (ThemeAccess.current() as AppTheme).shapes().button()
        val spinnerDefaults = SpinnerDefaults
        // This set builds its font size with TextUnits.sp from the raw 18f, while every later set
        // passes its size through FontSizes.scaled with the theme; the line height and spacings
        // beside it are still theme-scaled.
        val fontSize = TextUnits.sp(18f)
        // A 22f line height with 18f text is the largest of the three text scales, and only sets 1
        // and 2 use it.
        val lineHeight = LineHeights.scaled(ThemeAccess.current() as AppTheme, 22f)
        val fontWeight = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily = ThemeFonts.family()
        val defaultWeight = WeightSpec.DEFAULT
        // Sets 1 to 6 and set 11 use the medium preset as the fallback weight; sets 7 to 10 switch
        // to the regular preset along with their smaller 13f text.
        val fallbackWeight = WeightSpec.Presets.medium()
        // Paragraph spacing is scaled from the same 18f as the font size here; in the 15f sets it
        // is 16f and in the 13f sets 13f. Letter spacing is 4f everywhere except the 13f sets,
        // where it is 3f.
        val paragraphSpacing = Spacings.scaled(ThemeAccess.current() as AppTheme, 18f)
        val letterSpacing = Spacings.scaled(ThemeAccess.current() as AppTheme, 4f)
        // Declared once here and passed unchanged as the padding argument of every TextAppearance
        // in all eleven sets, so it must stay above its first use; it is a raw float and is not
        // theme-scaled.
        val textPadding = 6f
        // Arguments are positional in the order color, family, size, line height, weight, fallback
        // family, fallback weight, padding, paragraph spacing, letter spacing, and every set keeps
        // this same order, with padding between the weights and the spacings.
        TextAppearance(textColor, fontFamily, fontSize, lineHeight, fontWeight, fallbackFamily, fallbackWeight, textPadding, paragraphSpacing, letterSpacing)
        val spinnerColor = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        // The 3f stroke is shared by sets 1 to 4; sets 5 and 6 use thinSpinnerStroke and sets 7 to
        // 11 use compactSpinnerStroke.
        val spinnerStroke = 3f
        // Size, color and stroke go in that order. The size is spinnerSize, 20f, declared at the
        // top of init and used by sets 1 to 6, while sets 7 to 11 swap in the 16f
        // compactSpinnerSize.
        SpinnerAppearance(spinnerSize, spinnerColor, spinnerStroke)
        val disabledSpinnerColor = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        // Each set asks EasingProvider.provide() for its own easing and passes it to the tween
        // that closes that set, so no easing value crosses from one set to the next.
        val easing = EasingProvider.provide()
        // Defined once and reused by every shake list in all eleven sets, so changing it changes
        // the offsets of every style's shake at once.
        val shakeOffset = 1.5f
        // Five steps whose offsets alternate +1.5, -1.5, +1.5, -1.5 and end at 0f; the first
        // arguments are 0, 10, 10, 10, 10, which sum to 40. The array is turned into a list by
        // ArrayUtils.toList, and every set builds the same sequence.
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        // The subtitle color here is ColorValue.UNSPECIFIED rather than a theme color, paired with
        // TextAppearance.DEFAULT; only set 11 resolves its subtitle style and colors from the
        // theme.
        val subtitleColor = ColorValue.UNSPECIFIED
        val subtitleStyle = TextAppearance.DEFAULT

        // Closes set 1 with a tween given 150, 2 and this set's easing; every set ends with a call
        // using the same two numbers.
        AnimationSpecs.tween(150, 2, easing)
        // Set 2 repeats set 1's colors, its 18f/22f text scale with medium fallback, and its 20f
        // spinner with the 3f stroke.
        val backgroundColor2 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        val disabledBackgroundColor2 = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        val titleColor2 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledTitleColor2 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor2 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor2 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor2 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val textColor2 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily2 = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        // From set 2 onward the font size goes through FontSizes.scaled with the theme, taking the
        // same 18f that set 1 passes to TextUnits.sp.
        val fontSize2 = FontSizes.scaled(ThemeAccess.current() as AppTheme, 18f)
        val lineHeight2 = LineHeights.scaled(ThemeAccess.current() as AppTheme, 22f)
        val fontWeight2 = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily2 = ThemeFonts.family()
        val fallbackWeight2 = WeightSpec.Presets.medium()
        val paragraphSpacing2 = Spacings.scaled(ThemeAccess.current() as AppTheme, 18f)
        val letterSpacing2 = Spacings.scaled(ThemeAccess.current() as AppTheme, 4f)
        TextAppearance(textColor2, fontFamily2, fontSize2, lineHeight2, fontWeight2, fallbackFamily2, fallbackWeight2, textPadding, paragraphSpacing2, letterSpacing2)
        val spinnerColor2 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        SpinnerAppearance(spinnerSize, spinnerColor2, spinnerStroke)
        val disabledSpinnerColor2 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val easing2 = EasingProvider.provide()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        // Set 2 declares no subtitle color and no disabled subtitle color, only this default
        // style.
        val subtitleStyle2 = TextAppearance.DEFAULT
        AnimationSpecs.tween(150, 2, easing2)

        // Set 3 drops to a 15f font size, 20f line height and 16f paragraph spacing while keeping
        // the 20f spinner and 3f stroke. From here through set 10, each set declares both its
        // subtitle and disabled subtitle colors as UNSPECIFIED.
        val backgroundColor3 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        val disabledBackgroundColor3 = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        // The theme is captured once here, but only titleColor3 reads it; every other lookup in
        // this set calls ThemeAccess.current() again, so the values agree only while the current
        // theme stays the same during construction.
        val theme3 = ThemeAccess.current() as AppTheme
        // Declared inside set 3 yet first used by set 7; sets 7 to 11 take this 16f spinner size,
        // so it must stay declared before set 7.
        val compactSpinnerSize = 16f
        val titleColor3 = ContentColor.resolve(theme3)
        val disabledTitleColor3 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor3 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor3 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor3 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val textColor3 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily3 = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        // A 15f size with a 20f line height is the middle of the three text scales; sets 4, 5, 6
        // and 11 reuse these exact numbers.
        val fontSize3 = FontSizes.scaled(ThemeAccess.current() as AppTheme, 15f)
        val lineHeight3 = LineHeights.scaled(ThemeAccess.current() as AppTheme, 20f)
        val fontWeight3 = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily3 = ThemeFonts.family()
        val fallbackWeight3 = WeightSpec.Presets.medium()
        val paragraphSpacing3 = Spacings.scaled(ThemeAccess.current() as AppTheme, 16f)
        val letterSpacing3 = Spacings.scaled(ThemeAccess.current() as AppTheme, 4f)
        TextAppearance(textColor3, fontFamily3, fontSize3, lineHeight3, fontWeight3, fallbackFamily3, fallbackWeight3, textPadding, paragraphSpacing3, letterSpacing3)
        val spinnerColor3 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        SpinnerAppearance(spinnerSize, spinnerColor3, spinnerStroke)
        val disabledSpinnerColor3 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val easing3 = EasingProvider.provide()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        val subtitleColor3 = ColorValue.UNSPECIFIED
        val disabledSubtitleColor3 = ColorValue.UNSPECIFIED
        val subtitleStyle3 = TextAppearance.DEFAULT

        AnimationSpecs.tween(150, 2, easing3)
        // Set 4 repeats set 3 value for value, from the 15f text scale to the 20f spinner with the
        // 3f stroke and the UNSPECIFIED subtitle colors.
        val backgroundColor4 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        val disabledBackgroundColor4 = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        val titleColor4 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledTitleColor4 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor4 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor4 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor4 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val textColor4 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily4 = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        val fontSize4 = FontSizes.scaled(ThemeAccess.current() as AppTheme, 15f)
        val lineHeight4 = LineHeights.scaled(ThemeAccess.current() as AppTheme, 20f)
        val fontWeight4 = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily4 = ThemeFonts.family()
        val fallbackWeight4 = WeightSpec.Presets.medium()
        val paragraphSpacing4 = Spacings.scaled(ThemeAccess.current() as AppTheme, 16f)
        val letterSpacing4 = Spacings.scaled(ThemeAccess.current() as AppTheme, 4f)
        TextAppearance(textColor4, fontFamily4, fontSize4, lineHeight4, fontWeight4, fallbackFamily4, fallbackWeight4, textPadding, paragraphSpacing4, letterSpacing4)
        val spinnerColor4 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        SpinnerAppearance(spinnerSize, spinnerColor4, spinnerStroke)
        val disabledSpinnerColor4 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val easing4 = EasingProvider.provide()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        val subtitleColor4 = ColorValue.UNSPECIFIED
        val disabledSubtitleColor4 = ColorValue.UNSPECIFIED
        val subtitleStyle4 = TextAppearance.DEFAULT

        AnimationSpecs.tween(150, 2, easing4)
        // Set 5 keeps set 4's colors and 15f text scale; its only change is the spinner stroke,
        // which drops from 3f to thinSpinnerStroke.
        val backgroundColor5 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        val disabledBackgroundColor5 = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        val titleColor5 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledTitleColor5 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor5 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor5 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor5 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val textColor5 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily5 = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        val fontSize5 = FontSizes.scaled(ThemeAccess.current() as AppTheme, 15f)
        val lineHeight5 = LineHeights.scaled(ThemeAccess.current() as AppTheme, 20f)
        val fontWeight5 = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily5 = ThemeFonts.family()
        val fallbackWeight5 = WeightSpec.Presets.medium()
        val paragraphSpacing5 = Spacings.scaled(ThemeAccess.current() as AppTheme, 16f)
        val letterSpacing5 = Spacings.scaled(ThemeAccess.current() as AppTheme, 4f)
        TextAppearance(textColor5, fontFamily5, fontSize5, lineHeight5, fontWeight5, fallbackFamily5, fallbackWeight5, textPadding, paragraphSpacing5, letterSpacing5)
        val spinnerColor5 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        // The 2f stroke is declared here and reused by set 6; the spinner size stays at the 20f
        // spinnerSize.
        val thinSpinnerStroke = 2f
        SpinnerAppearance(spinnerSize, spinnerColor5, thinSpinnerStroke)
        val disabledSpinnerColor5 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val easing5 = EasingProvider.provide()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        val subtitleColor5 = ColorValue.UNSPECIFIED
        val disabledSubtitleColor5 = ColorValue.UNSPECIFIED
        val subtitleStyle5 = TextAppearance.DEFAULT

        AnimationSpecs.tween(150, 2, easing5)
        // Set 6 repeats set 5, including the 20f spinner with the 2f stroke.
        val backgroundColor6 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        val disabledBackgroundColor6 = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        val titleColor6 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledTitleColor6 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor6 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor6 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor6 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val textColor6 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily6 = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        val fontSize6 = FontSizes.scaled(ThemeAccess.current() as AppTheme, 15f)
        val lineHeight6 = LineHeights.scaled(ThemeAccess.current() as AppTheme, 20f)
        val fontWeight6 = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily6 = ThemeFonts.family()
        val fallbackWeight6 = WeightSpec.Presets.medium()
        val paragraphSpacing6 = Spacings.scaled(ThemeAccess.current() as AppTheme, 16f)
        val letterSpacing6 = Spacings.scaled(ThemeAccess.current() as AppTheme, 4f)
        TextAppearance(textColor6, fontFamily6, fontSize6, lineHeight6, fontWeight6, fallbackFamily6, fallbackWeight6, textPadding, paragraphSpacing6, letterSpacing6)
        val spinnerColor6 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        SpinnerAppearance(spinnerSize, spinnerColor6, thinSpinnerStroke)
        val disabledSpinnerColor6 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val easing6 = EasingProvider.provide()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        val subtitleColor6 = ColorValue.UNSPECIFIED
        val disabledSubtitleColor6 = ColorValue.UNSPECIFIED
        val subtitleStyle6 = TextAppearance.DEFAULT

        AnimationSpecs.tween(150, 2, easing6)
        // Sets 7 to 10 form the smallest scale: 13f font, 16f line height, 13f paragraph spacing,
        // 3f letter spacing, regular fallback weight, and a 16f spinner with a 1.5f stroke.
        val backgroundColor7 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        val disabledBackgroundColor7 = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        val titleColor7 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledTitleColor7 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor7 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor7 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor7 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val textColor7 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily7 = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        val fontSize7 = FontSizes.scaled(ThemeAccess.current() as AppTheme, 13f)
        val lineHeight7 = LineHeights.scaled(ThemeAccess.current() as AppTheme, 16f)
        val fontWeight7 = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily7 = ThemeFonts.family()
        // The regular fallback weight appears only in sets 7 to 10; every other set uses medium.
        val fallbackWeight7 = WeightSpec.Presets.regular()
        val paragraphSpacing7 = Spacings.scaled(ThemeAccess.current() as AppTheme, 13f)
        val letterSpacing7 = Spacings.scaled(ThemeAccess.current() as AppTheme, 3f)
        TextAppearance(textColor7, fontFamily7, fontSize7, lineHeight7, fontWeight7, fallbackFamily7, fallbackWeight7, textPadding, paragraphSpacing7, letterSpacing7)
        val spinnerColor7 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        // The 1.5f stroke is declared here and used with compactSpinnerSize by set 7 and by sets 8
        // to 11 after it.
        val compactSpinnerStroke = 1.5f
        SpinnerAppearance(compactSpinnerSize, spinnerColor7, compactSpinnerStroke)
        val disabledSpinnerColor7 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val easing7 = EasingProvider.provide()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        val subtitleColor7 = ColorValue.UNSPECIFIED
        val disabledSubtitleColor7 = ColorValue.UNSPECIFIED
        val subtitleStyle7 = TextAppearance.DEFAULT

        AnimationSpecs.tween(150, 2, easing7)
        // Set 8 repeats set 7 line for line, apart from fetching its own easing.
        val backgroundColor8 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        val disabledBackgroundColor8 = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        val titleColor8 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledTitleColor8 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor8 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor8 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor8 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val textColor8 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily8 = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        val fontSize8 = FontSizes.scaled(ThemeAccess.current() as AppTheme, 13f)
        val lineHeight8 = LineHeights.scaled(ThemeAccess.current() as AppTheme, 16f)
        val fontWeight8 = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily8 = ThemeFonts.family()
        val fallbackWeight8 = WeightSpec.Presets.regular()
        val paragraphSpacing8 = Spacings.scaled(ThemeAccess.current() as AppTheme, 13f)
        val letterSpacing8 = Spacings.scaled(ThemeAccess.current() as AppTheme, 3f)
        TextAppearance(textColor8, fontFamily8, fontSize8, lineHeight8, fontWeight8, fallbackFamily8, fallbackWeight8, textPadding, paragraphSpacing8, letterSpacing8)
        val spinnerColor8 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        SpinnerAppearance(compactSpinnerSize, spinnerColor8, compactSpinnerStroke)
        val disabledSpinnerColor8 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val easing8 = EasingProvider.provide()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        val subtitleColor8 = ColorValue.UNSPECIFIED
        val disabledSubtitleColor8 = ColorValue.UNSPECIFIED
        val subtitleStyle8 = TextAppearance.DEFAULT

        AnimationSpecs.tween(150, 2, easing8)
        // Set 9 repeats set 7's numbers again: 13f/16f text, regular fallback, and a 16f spinner
        // with a 1.5f stroke.
        val backgroundColor9 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        val disabledBackgroundColor9 = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        val titleColor9 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledTitleColor9 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor9 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor9 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor9 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val textColor9 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily9 = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        val fontSize9 = FontSizes.scaled(ThemeAccess.current() as AppTheme, 13f)
        val lineHeight9 = LineHeights.scaled(ThemeAccess.current() as AppTheme, 16f)
        val fontWeight9 = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily9 = ThemeFonts.family()
        val fallbackWeight9 = WeightSpec.Presets.regular()
        val paragraphSpacing9 = Spacings.scaled(ThemeAccess.current() as AppTheme, 13f)
        val letterSpacing9 = Spacings.scaled(ThemeAccess.current() as AppTheme, 3f)
        TextAppearance(textColor9, fontFamily9, fontSize9, lineHeight9, fontWeight9, fallbackFamily9, fallbackWeight9, textPadding, paragraphSpacing9, letterSpacing9)
        val spinnerColor9 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        SpinnerAppearance(compactSpinnerSize, spinnerColor9, compactSpinnerStroke)
        val disabledSpinnerColor9 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val easing9 = EasingProvider.provide()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        val subtitleColor9 = ColorValue.UNSPECIFIED
        val disabledSubtitleColor9 = ColorValue.UNSPECIFIED
        val subtitleStyle9 = TextAppearance.DEFAULT

        AnimationSpecs.tween(150, 2, easing9)
        // Set 10 is the last of the 13f sets and matches set 7.
        val backgroundColor10 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        val disabledBackgroundColor10 = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        val titleColor10 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledTitleColor10 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor10 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor10 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor10 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val textColor10 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily10 = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        val fontSize10 = FontSizes.scaled(ThemeAccess.current() as AppTheme, 13f)
        val lineHeight10 = LineHeights.scaled(ThemeAccess.current() as AppTheme, 16f)
        val fontWeight10 = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily10 = ThemeFonts.family()
        val fallbackWeight10 = WeightSpec.Presets.regular()
        val paragraphSpacing10 = Spacings.scaled(ThemeAccess.current() as AppTheme, 13f)
        val letterSpacing10 = Spacings.scaled(ThemeAccess.current() as AppTheme, 3f)
        TextAppearance(textColor10, fontFamily10, fontSize10, lineHeight10, fontWeight10, fallbackFamily10, fallbackWeight10, textPadding, paragraphSpacing10, letterSpacing10)
        val spinnerColor10 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        SpinnerAppearance(compactSpinnerSize, spinnerColor10, compactSpinnerStroke)
        val disabledSpinnerColor10 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val easing10 = EasingProvider.provide()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        val subtitleColor10 = ColorValue.UNSPECIFIED
        val disabledSubtitleColor10 = ColorValue.UNSPECIFIED
        val subtitleStyle10 = TextAppearance.DEFAULT

        AnimationSpecs.tween(150, 2, easing10)
        // Set 11 returns to the 15f/20f text scale with medium fallback and 4f letter spacing, but
        // keeps the compact 16f spinner with the 1.5f stroke, a pairing no other set uses.
        val backgroundColor11 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().container()
        val disabledBackgroundColor11 = ColorResolver.disabledBackground(ThemeAccess.current() as AppTheme)
        val titleColor11 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledTitleColor11 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val iconColor11 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val disabledIconColor11 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val rippleColor11 = (ThemeAccess.current() as AppTheme).colors().components.button().filled().ripple()
        val textColor11 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        val fontFamily11 = FontFamilies.primary(ThemeAccess.current() as AppTheme)
        val fontSize11 = FontSizes.scaled(ThemeAccess.current() as AppTheme, 15f)
        val lineHeight11 = LineHeights.scaled(ThemeAccess.current() as AppTheme, 20f)
        val fontWeight11 = FontWeights.primary(ThemeAccess.current() as AppTheme)
        val fallbackFamily11 = ThemeFonts.family()
        val fallbackWeight11 = WeightSpec.Presets.medium()
        val paragraphSpacing11 = Spacings.scaled(ThemeAccess.current() as AppTheme, 16f)
        val letterSpacing11 = Spacings.scaled(ThemeAccess.current() as AppTheme, 4f)
        TextAppearance(textColor11, fontFamily11, fontSize11, lineHeight11, fontWeight11, fallbackFamily11, fallbackWeight11, textPadding, paragraphSpacing11, letterSpacing11)
        val spinnerColor11 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        SpinnerAppearance(compactSpinnerSize, spinnerColor11, compactSpinnerStroke)
        val disabledSpinnerColor11 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        // Unlike sets 1 to 10, which use TextAppearance.DEFAULT, this subtitle style comes from
        // the label entry of the theme typography, read through ThemeAccess.typography() without
        // the AppTheme cast.
        val subtitleStyle11 = ThemeAccess.typography().label()
        // The subtitle color resolves through ContentColor like the title, instead of the
        // UNSPECIFIED value declared by sets 3 to 10.
        val subtitleColor11 = ContentColor.resolve(ThemeAccess.current() as AppTheme)
        // The disabled subtitle color uses the same ColorProvider.disabledContent lookup as this
        // set's other disabled content colors.
        val disabledSubtitleColor11 = ColorProvider.disabledContent(ThemeAccess.current() as AppTheme)
        val easing11 = EasingProvider.provide()
        // The same five-step shake as in the other sets, here built after the subtitle values
        // rather than before them.
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimationStep(0, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, shakeOffset),
                ShakeAnimationStep(10, -shakeOffset),
                ShakeAnimationStep(10, 0f)
            )
        )
        // The final tween takes 150, 2 and easing11; the init block ends here, so all eleven sets
        // have been resolved by the time construction returns.
        AnimationSpecs.tween(150, 2, easing11)
    }
}

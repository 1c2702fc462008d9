/*
 * Resolves button style values for ten size groups in a row, inside a single init block. Each
 * group reads the current AppTheme for its background, disabled, title, icon, ripple, text and
 * spinner colors, then builds a ThemeTextStyle, a SpinnerStyle and a five-step shake list. The
 * groups step down in size: groups one and two use 18 on 22 text, groups three to six use 15 on
 * 20, and groups seven to ten use 13 on 16 with a plain weight preset. Constants declared early,
 * such as spinner size, stroke widths, text gap and shake offsets, are shared by later groups, so
 * editing one changes several groups at once. Except for groups one and three, each group gets its
 * background theme from SpecHelper.resolveTheme fed with the previous group's easing, which fixes
 * the order of the groups.
 */
package app.ui.style

import app.anim.shake.ShakeAnimation
import app.anim.spec.AnimationSpecs
import app.anim.spec.EasingProvider
import app.text.font.TextWeight
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.ui.color.ColorResolver
import app.ui.content.ColorProvider
import app.ui.indication.StyleDefaults
import app.ui.model.AppTheme
import app.ui.scale.FontSizes
import app.ui.scale.LineHeights
import app.ui.scale.ScaledUnits
import app.ui.state.SpecHelper
import app.ui.state.StateColors
import app.ui.text.FontResolver
import app.ui.text.WeightResolver
import app.ui.theme.Fonts
import app.ui.theme.ThemeHolder
import app.ui.unit.TextUnits
import app.util.ArrayUtils
import progress.spinner.SpinnerStyle

/**
 * Resolves the default component style values for each size variant.
 * The built values are not kept.
 */
class ComponentDefaults {
    /**
     * Runs on every construction and takes every value from whatever ThemeHolder.current() returns
     * at that moment. Each "as AppTheme" cast throws if current() yields another type or null, so
     * construction needs an AppTheme to be installed first. Because current() is called again for
     * almost every value, a group's values all come from one theme only if the holder does not
     * change while this block runs.
     */
    init {
        // Spinner size for groups one to six. Groups seven to ten use smallSpinnerSize, which is
        // 16, instead.
        val spinnerSize = 20f
        val shapeDefaults = ThemeHolder.shapeDefaults
        // Primary button background, read down the colors, components, button, primary chain.
        // Groups one and three read it straight from the holder. The other groups reach the same
        // chain through SpecHelper.resolveTheme.
        val background1 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().background()
        // The disabled background comes from ColorResolver rather than from the primary button
        // branch. A theme can change it without touching the enabled background.
        val disabledBackground1 = ColorResolver.disabledBackground(ThemeHolder.current() as AppTheme)
        // Title and icon share the onSurface color, and their disabled forms share
        // StateColors.disabled. Each one is still fetched separately, so the pairs stay equal only
        // while the theme stays the same.
        val title1 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledTitle1 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val icon1 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledIcon1 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        // The ripple is taken from the same primary branch as the background on the first line of
        // this group.
        val ripple1 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().ripple()
        val defaultTextStyle = ThemeTextStyle.Default
        val textColor1 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val fontFamily1 = FontResolver.family(ThemeHolder.current() as AppTheme)
        (ThemeHolder.current() as AppTheme).typography().body()
        val styleDefaults = StyleDefaults.INSTANCE
        // Only group one builds its font size with TextUnits.sp and no theme argument. Groups two
        // to ten pass the current theme to FontSizes.of, so a theme-dependent size change reaches
        // them but not this value.
        val fontSize1 = TextUnits.sp(18f)
        // A line height of 22 against a font size of 18 leaves 4 units of leading in groups one
        // and two. Groups three to six leave 5 (20 against 15) and groups seven to ten leave 3 (16
        // against 13).
        val lineHeight1 = LineHeights.of(ThemeHolder.current() as AppTheme, 22f)
        // The resolved theme weight and the preset weight fill two separate constructor slots, so
        // both reach ThemeTextStyle.
        val fontWeight1 = WeightResolver.weight(ThemeHolder.current() as AppTheme)
        val fallbackFamily1 = Fonts.defaultFamily()
        val defaultWeight = TextWeight.DEFAULT
        val weight1 = TextWeight.Presets.strong()
        // An icon size of 18 matches the font size here, and the padding is 4. Groups three to six
        // use 16 with 4 and groups seven to ten use 13 with 3.
        val iconSize1 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 18f)
        val iconPadding1 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 4f)
        // This text gap of 6 is passed unchanged to all ten ThemeTextStyle constructions below.
        val textGap = 6f
        // The arguments are positional, in this order: text color, family, size, line height,
        // theme weight, fallback family, preset weight, gap, icon size and icon padding. Swapping
        // two arguments of the same type would compile and silently change the style.
        ThemeTextStyle(textColor1, fontFamily1, fontSize1, lineHeight1, fontWeight1, fallbackFamily1, weight1, textGap, iconSize1, iconPadding1)
        val spinnerColor1 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        // A stroke of 3 is used by groups one to four. Groups five and six use thinStroke, and
        // groups seven to ten pass shakeOffset in this slot.
        val strokeWidth = 3f
        // The arguments are size, color and stroke. This group gets 20, onSurface and 3.
        SpinnerStyle(spinnerSize, spinnerColor1, strokeWidth)
        val disabledSpinner1 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        // This easing is passed twice into SpecHelper.resolveTheme for group two's background, so
        // group two depends on it.
        val easing1 = EasingProvider.standard()
        // The shake swings 1.5 either side of rest. The same 1.5 value is also passed as the
        // spinner stroke in groups seven to ten, so changing it alters those spinners too.
        val shakeOffset = 1.5f
        val reverseOffset = -1.5f
        val restOffset = 0f
        // Traced in order, the steps move the offset to +1.5, then -1.5, +1.5, -1.5 and finally 0.
        // The first arguments are 0, 10, 10, 10, 10, adding up to 40. Ending on restOffset leaves
        // the element back at rest. All ten groups build this identical list.
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimation.Step(0, shakeOffset), ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, shakeOffset),
                ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, restOffset)
            )
        )
        val subtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default

        // The arguments are (easing1, "easing", 150, easing1, 2), and the result must be an
        // AppTheme for the cast to succeed. The same 150 and 2 appear in the AnimationSpecs.create
        // calls after groups two and ten.
        val background2 = (SpecHelper.resolveTheme(easing1, "easing", 150, easing1, 2) as AppTheme).colors().getComponents().button().primary().background()
        val disabledBackground2 = ColorResolver.disabledBackground(ThemeHolder.current() as AppTheme)
        val title2 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledTitle2 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val icon2 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledIcon2 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val ripple2 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().ripple()
        val textColor2 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val fontFamily2 = FontResolver.family(ThemeHolder.current() as AppTheme)
        // From group two on, the font size goes through FontSizes.of with the theme. Group one
        // used TextUnits.sp instead.
        val fontSize2 = FontSizes.of(ThemeHolder.current() as AppTheme, 18f)
        val lineHeight2 = LineHeights.of(ThemeHolder.current() as AppTheme, 22f)
        val fontWeight2 = WeightResolver.weight(ThemeHolder.current() as AppTheme)
        val fallbackFamily2 = Fonts.defaultFamily()
        val weight2 = TextWeight.Presets.strong()
        val iconSize2 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 18f)
        val iconPadding2 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 4f)
        // Apart from the font size source, this text style has the same inputs as group one.
        ThemeTextStyle(textColor2, fontFamily2, fontSize2, lineHeight2, fontWeight2, fallbackFamily2, weight2, textGap, iconSize2, iconPadding2)
        val spinnerColor2 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        // The spinner keeps group one's size of 20 and stroke of 3.
        SpinnerStyle(spinnerSize, spinnerColor2, strokeWidth)
        val disabledSpinner2 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        // Group three reads its background straight from the holder, so this easing is not fed to
        // resolveTheme. It goes to AnimationSpecs.create just below instead.
        val easing2 = EasingProvider.standard()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimation.Step(0, shakeOffset), ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, shakeOffset),
                ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, restOffset)
            )
        )
        // Uses the same 150 and 2 as the resolveTheme calls. Coming right after group two, it
        // closes the two larger groups before the 15-size groups begin.
        AnimationSpecs.create(150, 2, easing2)

        // Unlike groups two and four to ten, this background does not go through resolveTheme. It
        // therefore does not depend on the previous group's easing.
        val background3 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().background()
        val disabledBackground3 = ColorResolver.disabledBackground(ThemeHolder.current() as AppTheme)
        // The theme is captured once here, but only title3 reads it. The other values in this
        // group still call current() again.
        val theme3 = ThemeHolder.current() as AppTheme
        // Declared in group three but first used in group seven. It gives those four spinners a
        // size of 16 in place of 20.
        val smallSpinnerSize = 16f
        val title3 = ColorProvider.onSurface(theme3)
        val disabledTitle3 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val icon3 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledIcon3 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val ripple3 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().ripple()
        val textColor3 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val fontFamily3 = FontResolver.family(ThemeHolder.current() as AppTheme)
        // Groups three to six share a font size of 15 with a line height of 20.
        val fontSize3 = FontSizes.of(ThemeHolder.current() as AppTheme, 15f)
        val lineHeight3 = LineHeights.of(ThemeHolder.current() as AppTheme, 20f)
        val fontWeight3 = WeightResolver.weight(ThemeHolder.current() as AppTheme)
        val fallbackFamily3 = Fonts.defaultFamily()
        val weight3 = TextWeight.Presets.strong()
        // An icon size of 16 sits one unit above the 15 font size, with the same padding of 4 as
        // groups one and two.
        val iconSize3 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 16f)
        val iconPadding3 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 4f)
        ThemeTextStyle(textColor3, fontFamily3, fontSize3, lineHeight3, fontWeight3, fallbackFamily3, weight3, textGap, iconSize3, iconPadding3)
        val spinnerColor3 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        // This spinner still uses size 20 and stroke 3, unchanged from the larger groups.
        SpinnerStyle(spinnerSize, spinnerColor3, strokeWidth)
        val disabledSpinner3 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        // easing3 becomes the input to resolveTheme for group four's background.
        val easing3 = EasingProvider.standard()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimation.Step(0, shakeOffset), ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, shakeOffset),
                ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, restOffset)
            )
        )
        val defaultColor3a = ThemeColor.Default
        val defaultColor3b = ThemeColor.Default
        val defaultStyle3 = ThemeTextStyle.Default

        // Group four resolves its theme from group three's easing, using the same 150 and 2 as
        // group two.
        val background4 = (SpecHelper.resolveTheme(easing3, "easing", 150, easing3, 2) as AppTheme).colors().getComponents().button().primary().background()
        val disabledBackground4 = ColorResolver.disabledBackground(ThemeHolder.current() as AppTheme)
        val title4 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledTitle4 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val icon4 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledIcon4 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val ripple4 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().ripple()
        val textColor4 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val fontFamily4 = FontResolver.family(ThemeHolder.current() as AppTheme)
        val fontSize4 = FontSizes.of(ThemeHolder.current() as AppTheme, 15f)
        val lineHeight4 = LineHeights.of(ThemeHolder.current() as AppTheme, 20f)
        val fontWeight4 = WeightResolver.weight(ThemeHolder.current() as AppTheme)
        val fallbackFamily4 = Fonts.defaultFamily()
        val weight4 = TextWeight.Presets.strong()
        val iconSize4 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 16f)
        val iconPadding4 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 4f)
        ThemeTextStyle(textColor4, fontFamily4, fontSize4, lineHeight4, fontWeight4, fallbackFamily4, weight4, textGap, iconSize4, iconPadding4)
        val spinnerColor4 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        // This is the last group to use a stroke of 3.
        SpinnerStyle(spinnerSize, spinnerColor4, strokeWidth)
        val disabledSpinner4 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        // easing4 becomes the input to resolveTheme for group five.
        val easing4 = EasingProvider.standard()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimation.Step(0, shakeOffset), ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, shakeOffset),
                ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, restOffset)
            )
        )
        val defaultColor4a = ThemeColor.Default
        val defaultColor4b = ThemeColor.Default
        val defaultStyle4 = ThemeTextStyle.Default

        // Group five takes its background theme from group four's easing.
        val background5 = (SpecHelper.resolveTheme(easing4, "easing", 150, easing4, 2) as AppTheme).colors().getComponents().button().primary().background()
        val disabledBackground5 = ColorResolver.disabledBackground(ThemeHolder.current() as AppTheme)
        val title5 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledTitle5 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val icon5 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledIcon5 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val ripple5 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().ripple()
        val textColor5 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val fontFamily5 = FontResolver.family(ThemeHolder.current() as AppTheme)
        val fontSize5 = FontSizes.of(ThemeHolder.current() as AppTheme, 15f)
        val lineHeight5 = LineHeights.of(ThemeHolder.current() as AppTheme, 20f)
        val fontWeight5 = WeightResolver.weight(ThemeHolder.current() as AppTheme)
        val fallbackFamily5 = Fonts.defaultFamily()
        val weight5 = TextWeight.Presets.strong()
        val iconSize5 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 16f)
        val iconPadding5 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 4f)
        ThemeTextStyle(textColor5, fontFamily5, fontSize5, lineHeight5, fontWeight5, fallbackFamily5, weight5, textGap, iconSize5, iconPadding5)
        val spinnerColor5 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        // A stroke of 2 applies only to groups five and six. Their size and color inputs otherwise
        // match groups three and four.
        val thinStroke = 2f
        // The spinner keeps size 20 but now draws with the thinner stroke of 2.
        SpinnerStyle(spinnerSize, spinnerColor5, thinStroke)
        val disabledSpinner5 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val easing5 = EasingProvider.standard()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimation.Step(0, shakeOffset), ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, shakeOffset),
                ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, restOffset)
            )
        )
        val defaultColor5a = ThemeColor.Default
        val defaultColor5b = ThemeColor.Default
        val defaultStyle5 = ThemeTextStyle.Default

        // Group six chains from group five's easing in the same way.
        val background6 = (SpecHelper.resolveTheme(easing5, "easing", 150, easing5, 2) as AppTheme).colors().getComponents().button().primary().background()
        val disabledBackground6 = ColorResolver.disabledBackground(ThemeHolder.current() as AppTheme)
        val title6 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledTitle6 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val icon6 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledIcon6 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val ripple6 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().ripple()
        val textColor6 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val fontFamily6 = FontResolver.family(ThemeHolder.current() as AppTheme)
        val fontSize6 = FontSizes.of(ThemeHolder.current() as AppTheme, 15f)
        val lineHeight6 = LineHeights.of(ThemeHolder.current() as AppTheme, 20f)
        val fontWeight6 = WeightResolver.weight(ThemeHolder.current() as AppTheme)
        val fallbackFamily6 = Fonts.defaultFamily()
        val weight6 = TextWeight.Presets.strong()
        val iconSize6 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 16f)
        val iconPadding6 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 4f)
        ThemeTextStyle(textColor6, fontFamily6, fontSize6, lineHeight6, fontWeight6, fallbackFamily6, weight6, textGap, iconSize6, iconPadding6)
        val spinnerColor6 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        // Same spinner as group five, with size 20 and stroke 2.
        SpinnerStyle(spinnerSize, spinnerColor6, thinStroke)
        val disabledSpinner6 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val easing6 = EasingProvider.standard()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimation.Step(0, shakeOffset), ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, shakeOffset),
                ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, restOffset)
            )
        )
        val defaultColor6a = ThemeColor.Default
        val defaultColor6b = ThemeColor.Default
        val defaultStyle6 = ThemeTextStyle.Default

        // Group seven begins the smallest size band and resolves its background from easing6.
        val background7 = (SpecHelper.resolveTheme(easing6, "easing", 150, easing6, 2) as AppTheme).colors().getComponents().button().primary().background()
        val disabledBackground7 = ColorResolver.disabledBackground(ThemeHolder.current() as AppTheme)
        val title7 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledTitle7 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val icon7 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledIcon7 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val ripple7 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().ripple()
        val textColor7 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val fontFamily7 = FontResolver.family(ThemeHolder.current() as AppTheme)
        // Groups seven to ten share a font size of 13 with a line height of 16.
        val fontSize7 = FontSizes.of(ThemeHolder.current() as AppTheme, 13f)
        val lineHeight7 = LineHeights.of(ThemeHolder.current() as AppTheme, 16f)
        val fontWeight7 = WeightResolver.weight(ThemeHolder.current() as AppTheme)
        val fallbackFamily7 = Fonts.defaultFamily()
        // The plain preset replaces strong only in groups seven to ten. Their preset weight slot
        // therefore differs from all the larger groups.
        val weight7 = TextWeight.Presets.plain()
        // An icon size of 13 matches the font size, and the padding drops to 3.
        val iconSize7 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 13f)
        val iconPadding7 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 3f)
        ThemeTextStyle(textColor7, fontFamily7, fontSize7, lineHeight7, fontWeight7, fallbackFamily7, weight7, textGap, iconSize7, iconPadding7)
        val spinnerColor7 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        // Size 16 comes from smallSpinnerSize. The third argument is shakeOffset, so this stroke
        // is 1.5 and follows any change to the shake amplitude.
        SpinnerStyle(smallSpinnerSize, spinnerColor7, shakeOffset)
        val disabledSpinner7 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val easing7 = EasingProvider.standard()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimation.Step(0, shakeOffset), ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, shakeOffset),
                ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, restOffset)
            )
        )
        val defaultColor7a = ThemeColor.Default
        val defaultColor7b = ThemeColor.Default
        val defaultStyle7 = ThemeTextStyle.Default

        // Group eight chains from easing7 and repeats group seven's values.
        val background8 = (SpecHelper.resolveTheme(easing7, "easing", 150, easing7, 2) as AppTheme).colors().getComponents().button().primary().background()
        val disabledBackground8 = ColorResolver.disabledBackground(ThemeHolder.current() as AppTheme)
        val title8 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledTitle8 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val icon8 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledIcon8 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val ripple8 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().ripple()
        val textColor8 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val fontFamily8 = FontResolver.family(ThemeHolder.current() as AppTheme)
        val fontSize8 = FontSizes.of(ThemeHolder.current() as AppTheme, 13f)
        val lineHeight8 = LineHeights.of(ThemeHolder.current() as AppTheme, 16f)
        val fontWeight8 = WeightResolver.weight(ThemeHolder.current() as AppTheme)
        val fallbackFamily8 = Fonts.defaultFamily()
        val weight8 = TextWeight.Presets.plain()
        val iconSize8 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 13f)
        val iconPadding8 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 3f)
        ThemeTextStyle(textColor8, fontFamily8, fontSize8, lineHeight8, fontWeight8, fallbackFamily8, weight8, textGap, iconSize8, iconPadding8)
        val spinnerColor8 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        // Same small spinner as group seven, with size 16 and a third argument of 1.5.
        SpinnerStyle(smallSpinnerSize, spinnerColor8, shakeOffset)
        val disabledSpinner8 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val easing8 = EasingProvider.standard()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimation.Step(0, shakeOffset), ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, shakeOffset),
                ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, restOffset)
            )
        )
        val defaultColor8a = ThemeColor.Default
        val defaultColor8b = ThemeColor.Default
        val defaultStyle8 = ThemeTextStyle.Default

        // Group nine chains from easing8 and repeats group seven's values.
        val background9 = (SpecHelper.resolveTheme(easing8, "easing", 150, easing8, 2) as AppTheme).colors().getComponents().button().primary().background()
        val disabledBackground9 = ColorResolver.disabledBackground(ThemeHolder.current() as AppTheme)
        val title9 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledTitle9 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val icon9 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledIcon9 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val ripple9 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().ripple()
        val textColor9 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val fontFamily9 = FontResolver.family(ThemeHolder.current() as AppTheme)
        val fontSize9 = FontSizes.of(ThemeHolder.current() as AppTheme, 13f)
        val lineHeight9 = LineHeights.of(ThemeHolder.current() as AppTheme, 16f)
        val fontWeight9 = WeightResolver.weight(ThemeHolder.current() as AppTheme)
        val fallbackFamily9 = Fonts.defaultFamily()
        val weight9 = TextWeight.Presets.plain()
        val iconSize9 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 13f)
        val iconPadding9 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 3f)
        ThemeTextStyle(textColor9, fontFamily9, fontSize9, lineHeight9, fontWeight9, fallbackFamily9, weight9, textGap, iconSize9, iconPadding9)
        val spinnerColor9 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        // This spinner also takes its stroke from shakeOffset.
        SpinnerStyle(smallSpinnerSize, spinnerColor9, shakeOffset)
        val disabledSpinner9 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val easing9 = EasingProvider.standard()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimation.Step(0, shakeOffset), ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, shakeOffset),
                ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, restOffset)
            )
        )
        val defaultColor9a = ThemeColor.Default
        val defaultColor9b = ThemeColor.Default
        val defaultStyle9 = ThemeTextStyle.Default

        // Group ten chains from easing9. It is the last group whose background depends on the
        // group before it.
        val background10 = (SpecHelper.resolveTheme(easing9, "easing", 150, easing9, 2) as AppTheme).colors().getComponents().button().primary().background()
        val disabledBackground10 = ColorResolver.disabledBackground(ThemeHolder.current() as AppTheme)
        val title10 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledTitle10 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val icon10 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val disabledIcon10 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        val ripple10 = (ThemeHolder.current() as AppTheme).colors().getComponents().button().primary().ripple()
        val textColor10 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        val fontFamily10 = FontResolver.family(ThemeHolder.current() as AppTheme)
        val fontSize10 = FontSizes.of(ThemeHolder.current() as AppTheme, 13f)
        val lineHeight10 = LineHeights.of(ThemeHolder.current() as AppTheme, 16f)
        val fontWeight10 = WeightResolver.weight(ThemeHolder.current() as AppTheme)
        val fallbackFamily10 = Fonts.defaultFamily()
        val weight10 = TextWeight.Presets.plain()
        val iconSize10 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 13f)
        val iconPadding10 = ScaledUnits.of(ThemeHolder.current() as AppTheme, 3f)
        ThemeTextStyle(textColor10, fontFamily10, fontSize10, lineHeight10, fontWeight10, fallbackFamily10, weight10, textGap, iconSize10, iconPadding10)
        val spinnerColor10 = ColorProvider.onSurface(ThemeHolder.current() as AppTheme)
        // Same small spinner as groups seven to nine.
        SpinnerStyle(smallSpinnerSize, spinnerColor10, shakeOffset)
        val disabledSpinner10 = StateColors.disabled(ThemeHolder.current() as AppTheme)
        // Group ten's easing goes to AnimationSpecs.create rather than to another resolveTheme
        // call.
        val easing10 = EasingProvider.standard()
        ArrayUtils.toList(
            arrayOf(
                ShakeAnimation.Step(0, shakeOffset), ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, shakeOffset),
                ShakeAnimation.Step(10, reverseOffset), ShakeAnimation.Step(10, restOffset)
            )
        )
        val defaultColor10a = ThemeColor.Default
        val defaultColor10b = ThemeColor.Default
        val defaultStyle10 = ThemeTextStyle.Default
        // Has the same 150 and 2 as the call after group two, with easing10 in place of easing2,
        // and ends the block.
        AnimationSpecs.create(150, 2, easing10)
    }
}

/*
 * Constructing ButtonDefaults2 runs ten init blocks in declaration order. Each block builds one
 * button size's colours, title text style, spinner style, shake steps and tween spec from the
 * current ThemeHolder.iconTheme. The blocks differ only in the numbers fed to the text style and
 * spinner: the first two use an 18 title on a 22 line height, the next four 15 on 20, and the last
 * four 13 on 16, while spinner stroke steps down from 3 to 2 to 1.5. Every theme-dependent value
 * comes from a fresh read of ThemeHolder.iconTheme, so results follow whatever theme is held at
 * construction time.
 */
package app.ui.style

import app.anim.shake.ShakeAnimation.ShakeAnimationStep
import app.anim.spec.AnimationSpecs
import app.anim.spec.EasingProvider
import app.appearance.BorderStyleUtil
import app.appearance.ThemeUtil
import app.base.FontSizeUtil
import app.base.Theme
import app.color.ColorUtil
import app.dimension.DimensionUtil
import app.dimension.LineHeightUtil
import app.dimension.SpacingUtil
import app.layout.TextAlignment
import app.ripple.RippleUtil
import app.text.TextColorUtil
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.ui.shape.BorderStyle
import app.ui.theme.ColorDefaults
import app.ui.theme.ThemeHolder
import app.util.ArrayUtils
import progress.spinner.SpinnerStyle

// Each init block computes the values of one button style; none of them is stored.
class ButtonDefaults2 {

    // 18 title with an unscaled font size, 20 spinner with 3 stroke
    init {
        // Only this block reads ThemeHolder.key; none of the nine later blocks consults it.
        val themeKey = ThemeHolder.key
        // Enabled and disabled backgrounds come from two different helpers,
        // ColorUtil.getButtonColor and Theme.getDefaultConfig, both handed the same theme object.
        val backgroundColor = ColorUtil.getButtonColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = Theme.getDefaultConfig(ThemeHolder.iconTheme)
        // Title, disabled title, icon and disabled icon colours are each fetched by a separate
        // TextColorUtil.getTextColor call with the same theme argument. Any difference between
        // them can come only from what that helper returns.
        val titleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledTitleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val iconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledIconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        // The ripple colour is the one value in this group that comes from RippleUtil rather than
        // a text or background colour helper.
        val rippleColor = RippleUtil.getRipple(ThemeHolder.iconTheme)
        // This block hoists the text colour and the ThemeUtil.getCornerShape result into locals
        // and passes those into ThemeTextStyle. Every later block makes the same two calls inline
        // inside the constructor arguments instead.
        val textColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val fontFamily = ThemeUtil.getCornerShape(ThemeHolder.iconTheme)
        // The primary font, the Start alignment and the Normal border style are read only in this
        // block. No argument of this block's ThemeTextStyle or SpinnerStyle refers to them.
        val primaryFont = ThemeHolder.iconTheme.fonts.primary
        val textAlignment = TextAlignment.Start
        val normalBorderStyle = BorderStyle.Normal
        // Here the font size goes through FontSizeUtil.getFixedSize(18f), the only size call in
        // the file that is not passed the theme. Line height 22, letter spacing 18 and word
        // spacing 4 still go through their theme-aware helpers, and icon spacing 6 is passed as a
        // plain number.
        val textStyle = ThemeTextStyle(
            color = textColor,
            fontFamily = fontFamily,
            fontSize = FontSizeUtil.getFixedSize(18f),
            lineHeight = LineHeightUtil.getLineHeight(ThemeHolder.iconTheme, 22f),
            fontWeight = BorderStyleUtil.getBorderStyle(ThemeHolder.iconTheme),
            iconFontFamily = ColorDefaults.colorMap,
            iconFontWeight = BorderStyle.BorderStyleFactory.createDefault(),
            iconSpacing = 6f,
            letterSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 18f),
            wordSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 4f)
        )
        // A 20 spinner with a stroke of 3 gives a stroke-to-size ratio of 3/20 = 0.15. Its colour
        // is looked up again from TextColorUtil rather than reusing the textColor local.
        val spinnerStyle = SpinnerStyle(
            size = 20f,
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            strokeWidth = 3f
        )
        // The disabled spinner colour uses the same TextColorUtil call as the enabled spinner,
        // made as a separate lookup.
        val disabledSpinnerColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        // A new easing is created per block and only this block's tween below uses it. It has to
        // be created first because the tween takes it as an argument.
        val easing = EasingProvider.create()
        // Five steps are passed in order. The first values run 0, 10, 10, 10, 10, which sum to 40.
        // The second values swing 1.5, -1.5, 1.5, -1.5 and end at 0. All ten blocks pass this
        // identical sequence.
        val shakeAnimationData = ArrayUtils.withSteps(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        // Subtitle colour, disabled subtitle colour and subtitle style use fixed Default values
        // instead of theme lookups, so a theme switch cannot change them.
        val subtitleColor = ThemeColor.Default
        val disabledSubtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default
        // The tween uses a duration of 150 with this block's easing. Every block repeats the same
        // duration, so the animation timing does not vary with button size.
        AnimationSpecs.tween(durationMillis = 150, easing = easing)
    }

    // 18 title, 20 spinner with 3 stroke
    init {
        // The colour lookups match the first block one for one, but the ThemeHolder.key read is
        // absent from this block.
        val backgroundColor = ColorUtil.getButtonColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = Theme.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledTitleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val iconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledIconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val rippleColor = RippleUtil.getRipple(ThemeHolder.iconTheme)
        // This style matches the first block except for font size, which now goes through
        // DimensionUtil.getSize together with the theme. Line height 22, letter spacing 18, word
        // spacing 4 and the createDefault icon weight are unchanged.
        val textStyle = ThemeTextStyle(
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            fontFamily = ThemeUtil.getCornerShape(ThemeHolder.iconTheme),
            fontSize = DimensionUtil.getSize(ThemeHolder.iconTheme, 18f),
            lineHeight = LineHeightUtil.getLineHeight(ThemeHolder.iconTheme, 22f),
            fontWeight = BorderStyleUtil.getBorderStyle(ThemeHolder.iconTheme),
            iconFontFamily = ColorDefaults.colorMap,
            iconFontWeight = BorderStyle.BorderStyleFactory.createDefault(),
            iconSpacing = 6f,
            letterSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 18f),
            wordSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 4f)
        )
        // The spinner is the same 20 size with 3 stroke as the first block, so the two 18-title
        // blocks share one spinner geometry.
        val spinnerStyle = SpinnerStyle(
            size = 20f,
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            strokeWidth = 3f
        )
        // The disabled spinner colour is again a separate TextColorUtil lookup, as in every block.
        val disabledSpinnerColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val easing = EasingProvider.create()
        // The shake steps are identical to the first block's; title size has no effect on them.
        val shakeAnimationData = ArrayUtils.withSteps(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        // The fixed subtitle defaults are repeated here unchanged.
        val subtitleColor = ThemeColor.Default
        val disabledSubtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default
        // The 150 tween uses the easing created a few lines above in this same block, not the
        // first block's easing.
        AnimationSpecs.tween(durationMillis = 150, easing = easing)
    }

    // 15 title, 20 spinner with 3 stroke
    init {
        // Counting every call in this block, there are sixteen separate reads of
        // ThemeHolder.iconTheme, the same total as the first block.
        val backgroundColor = ColorUtil.getButtonColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = Theme.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledTitleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val iconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledIconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val rippleColor = RippleUtil.getRipple(ThemeHolder.iconTheme)
        // From this block through the sixth, the title drops to 15 on a 20 line height, and letter
        // spacing falls from 18 to 16. Word spacing stays at 4 and icon spacing at 6.
        val textStyle = ThemeTextStyle(
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            fontFamily = ThemeUtil.getCornerShape(ThemeHolder.iconTheme),
            fontSize = DimensionUtil.getSize(ThemeHolder.iconTheme, 15f),
            lineHeight = LineHeightUtil.getLineHeight(ThemeHolder.iconTheme, 20f),
            fontWeight = BorderStyleUtil.getBorderStyle(ThemeHolder.iconTheme),
            iconFontFamily = ColorDefaults.colorMap,
            iconFontWeight = BorderStyle.BorderStyleFactory.createDefault(),
            iconSpacing = 6f,
            letterSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 16f),
            wordSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 4f)
        )
        // The spinner keeps the 20 size and 3 stroke even though the title shrinks from 18 to 15.
        val spinnerStyle = SpinnerStyle(
            size = 20f,
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            strokeWidth = 3f
        )
        val disabledSpinnerColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val easing = EasingProvider.create()
        // The shake sequence is the same as in the 18-title blocks.
        val shakeAnimationData = ArrayUtils.withSteps(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        val subtitleColor = ThemeColor.Default
        val disabledSubtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default
        // The tween spec is the same 150 duration.
        AnimationSpecs.tween(durationMillis = 150, easing = easing)
    }

    // 15 title, 20 spinner with 3 stroke
    init {
        // Every input of this block equals the previous block's, value for value, including the 3
        // spinner stroke.
        val backgroundColor = ColorUtil.getButtonColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = Theme.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledTitleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val iconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledIconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val rippleColor = RippleUtil.getRipple(ThemeHolder.iconTheme)
        // The text arguments are 15 font size, 20 line height, 16 letter spacing and 4 word
        // spacing, all passed with the theme.
        val textStyle = ThemeTextStyle(
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            fontFamily = ThemeUtil.getCornerShape(ThemeHolder.iconTheme),
            fontSize = DimensionUtil.getSize(ThemeHolder.iconTheme, 15f),
            lineHeight = LineHeightUtil.getLineHeight(ThemeHolder.iconTheme, 20f),
            fontWeight = BorderStyleUtil.getBorderStyle(ThemeHolder.iconTheme),
            iconFontFamily = ColorDefaults.colorMap,
            iconFontWeight = BorderStyle.BorderStyleFactory.createDefault(),
            iconSpacing = 6f,
            letterSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 16f),
            wordSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 4f)
        )
        // The stroke is still 3 here; the next block is the first with a thinner stroke.
        val spinnerStyle = SpinnerStyle(
            size = 20f,
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            strokeWidth = 3f
        )
        val disabledSpinnerColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val easing = EasingProvider.create()
        val shakeAnimationData = ArrayUtils.withSteps(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        val subtitleColor = ThemeColor.Default
        val disabledSubtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default
        // The same tween spec ends this block.
        AnimationSpecs.tween(durationMillis = 150, easing = easing)
    }

    // 15 title, 20 spinner with 2 stroke
    init {
        // This text style matches the two 15-title blocks before it; only the spinner's stroke
        // differs.
        val backgroundColor = ColorUtil.getButtonColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = Theme.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledTitleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val iconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledIconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val rippleColor = RippleUtil.getRipple(ThemeHolder.iconTheme)
        // The same 15 on 20 style as the previous two blocks, with createDefault icon weight.
        val textStyle = ThemeTextStyle(
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            fontFamily = ThemeUtil.getCornerShape(ThemeHolder.iconTheme),
            fontSize = DimensionUtil.getSize(ThemeHolder.iconTheme, 15f),
            lineHeight = LineHeightUtil.getLineHeight(ThemeHolder.iconTheme, 20f),
            fontWeight = BorderStyleUtil.getBorderStyle(ThemeHolder.iconTheme),
            iconFontFamily = ColorDefaults.colorMap,
            iconFontWeight = BorderStyle.BorderStyleFactory.createDefault(),
            iconSpacing = 6f,
            letterSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 16f),
            wordSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 4f)
        )
        // The stroke narrows from 3 to 2 while size stays 20, so the stroke-to-size ratio drops
        // from 0.15 to 2/20 = 0.10.
        val spinnerStyle = SpinnerStyle(
            size = 20f,
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            strokeWidth = 2f
        )
        val disabledSpinnerColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val easing = EasingProvider.create()
        // The shake steps are unchanged by the thinner stroke.
        val shakeAnimationData = ArrayUtils.withSteps(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        val subtitleColor = ThemeColor.Default
        val disabledSubtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default
        AnimationSpecs.tween(durationMillis = 150, easing = easing)
    }

    // 15 title, 20 spinner with 2 stroke
    init {
        // Every input here repeats the previous block's, including the 2 stroke.
        val backgroundColor = ColorUtil.getButtonColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = Theme.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledTitleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val iconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledIconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val rippleColor = RippleUtil.getRipple(ThemeHolder.iconTheme)
        val textStyle = ThemeTextStyle(
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            fontFamily = ThemeUtil.getCornerShape(ThemeHolder.iconTheme),
            fontSize = DimensionUtil.getSize(ThemeHolder.iconTheme, 15f),
            lineHeight = LineHeightUtil.getLineHeight(ThemeHolder.iconTheme, 20f),
            fontWeight = BorderStyleUtil.getBorderStyle(ThemeHolder.iconTheme),
            iconFontFamily = ColorDefaults.colorMap,
            iconFontWeight = BorderStyle.BorderStyleFactory.createDefault(),
            iconSpacing = 6f,
            letterSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 16f),
            wordSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 4f)
        )
        // The 20 spinner with 2 stroke matches the block above.
        val spinnerStyle = SpinnerStyle(
            size = 20f,
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            strokeWidth = 2f
        )
        val disabledSpinnerColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val easing = EasingProvider.create()
        val shakeAnimationData = ArrayUtils.withSteps(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        val subtitleColor = ThemeColor.Default
        val disabledSubtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default
        // The tween spec is the same 150 duration.
        AnimationSpecs.tween(durationMillis = 150, easing = easing)
    }

    // 13 title, 16 spinner with 1.5 stroke
    init {
        // The last four blocks share one set of values: a 13 title on 16 line height, letter
        // spacing 13 and word spacing 3. They also take their icon weight from createCompact
        // instead of createDefault.
        val backgroundColor = ColorUtil.getButtonColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = Theme.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledTitleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val iconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledIconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val rippleColor = RippleUtil.getRipple(ThemeHolder.iconTheme)
        // Icon spacing stays 6 even though the other spacing arguments shrink here: letter spacing
        // drops from 16 to 13 and word spacing from 4 to 3.
        val textStyle = ThemeTextStyle(
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            fontFamily = ThemeUtil.getCornerShape(ThemeHolder.iconTheme),
            fontSize = DimensionUtil.getSize(ThemeHolder.iconTheme, 13f),
            lineHeight = LineHeightUtil.getLineHeight(ThemeHolder.iconTheme, 16f),
            fontWeight = BorderStyleUtil.getBorderStyle(ThemeHolder.iconTheme),
            iconFontFamily = ColorDefaults.colorMap,
            iconFontWeight = BorderStyle.BorderStyleFactory.createCompact(),
            iconSpacing = 6f,
            letterSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 13f),
            wordSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 3f)
        )
        // The spinner shrinks to 16 with a 1.5 stroke, a ratio of 1.5/16 ≈ 0.094, close to the
        // 0.10 of the 2-stroke blocks.
        val spinnerStyle = SpinnerStyle(
            size = 16f,
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            strokeWidth = 1.5f
        )
        val disabledSpinnerColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val easing = EasingProvider.create()
        // The shake steps stay identical, with the same amplitudes as the larger sizes.
        val shakeAnimationData = ArrayUtils.withSteps(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        val subtitleColor = ThemeColor.Default
        val disabledSubtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default
        // The tween spec is the same 150 duration.
        AnimationSpecs.tween(durationMillis = 150, easing = easing)
    }

    // 13 title, 16 spinner with 1.5 stroke
    init {
        // Every input repeats the previous block's, including createCompact and the 16 spinner.
        val backgroundColor = ColorUtil.getButtonColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = Theme.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledTitleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val iconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledIconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val rippleColor = RippleUtil.getRipple(ThemeHolder.iconTheme)
        // The same 13 on 16 style with createCompact icon weight.
        val textStyle = ThemeTextStyle(
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            fontFamily = ThemeUtil.getCornerShape(ThemeHolder.iconTheme),
            fontSize = DimensionUtil.getSize(ThemeHolder.iconTheme, 13f),
            lineHeight = LineHeightUtil.getLineHeight(ThemeHolder.iconTheme, 16f),
            fontWeight = BorderStyleUtil.getBorderStyle(ThemeHolder.iconTheme),
            iconFontFamily = ColorDefaults.colorMap,
            iconFontWeight = BorderStyle.BorderStyleFactory.createCompact(),
            iconSpacing = 6f,
            letterSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 13f),
            wordSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 3f)
        )
        // The 16 spinner with 1.5 stroke matches the block above.
        val spinnerStyle = SpinnerStyle(
            size = 16f,
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            strokeWidth = 1.5f
        )
        val disabledSpinnerColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val easing = EasingProvider.create()
        val shakeAnimationData = ArrayUtils.withSteps(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        val subtitleColor = ThemeColor.Default
        val disabledSubtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default
        // The tween again uses this block's own easing.
        AnimationSpecs.tween(durationMillis = 150, easing = easing)
    }

    // 13 title, 16 spinner with 1.5 stroke
    init {
        // Again every input is identical to the two blocks above.
        val backgroundColor = ColorUtil.getButtonColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = Theme.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledTitleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val iconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledIconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val rippleColor = RippleUtil.getRipple(ThemeHolder.iconTheme)
        // The same compact 13 on 16 text style.
        val textStyle = ThemeTextStyle(
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            fontFamily = ThemeUtil.getCornerShape(ThemeHolder.iconTheme),
            fontSize = DimensionUtil.getSize(ThemeHolder.iconTheme, 13f),
            lineHeight = LineHeightUtil.getLineHeight(ThemeHolder.iconTheme, 16f),
            fontWeight = BorderStyleUtil.getBorderStyle(ThemeHolder.iconTheme),
            iconFontFamily = ColorDefaults.colorMap,
            iconFontWeight = BorderStyle.BorderStyleFactory.createCompact(),
            iconSpacing = 6f,
            letterSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 13f),
            wordSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 3f)
        )
        // The same 16 spinner with 1.5 stroke.
        val spinnerStyle = SpinnerStyle(
            size = 16f,
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            strokeWidth = 1.5f
        )
        val disabledSpinnerColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val easing = EasingProvider.create()
        val shakeAnimationData = ArrayUtils.withSteps(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        val subtitleColor = ThemeColor.Default
        val disabledSubtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default
        // The tween spec is unchanged.
        AnimationSpecs.tween(durationMillis = 150, easing = easing)
    }

    // 13 title, 16 spinner with 1.5 stroke
    init {
        // The final block repeats the three before it value for value.
        val backgroundColor = ColorUtil.getButtonColor(ThemeHolder.iconTheme)
        val disabledBackgroundColor = Theme.getDefaultConfig(ThemeHolder.iconTheme)
        val titleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledTitleColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val iconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val disabledIconColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val rippleColor = RippleUtil.getRipple(ThemeHolder.iconTheme)
        // The same compact 13 on 16 text style; word spacing 3 is the smallest value passed
        // anywhere in the file.
        val textStyle = ThemeTextStyle(
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            fontFamily = ThemeUtil.getCornerShape(ThemeHolder.iconTheme),
            fontSize = DimensionUtil.getSize(ThemeHolder.iconTheme, 13f),
            lineHeight = LineHeightUtil.getLineHeight(ThemeHolder.iconTheme, 16f),
            fontWeight = BorderStyleUtil.getBorderStyle(ThemeHolder.iconTheme),
            iconFontFamily = ColorDefaults.colorMap,
            iconFontWeight = BorderStyle.BorderStyleFactory.createCompact(),
            iconSpacing = 6f,
            letterSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 13f),
            wordSpacing = SpacingUtil.getSpacing(ThemeHolder.iconTheme, 3f)
        )
        // The 16 size and 1.5 stroke are the smallest spinner values in the file.
        val spinnerStyle = SpinnerStyle(
            size = 16f,
            color = TextColorUtil.getTextColor(ThemeHolder.iconTheme),
            strokeWidth = 1.5f
        )
        val disabledSpinnerColor = TextColorUtil.getTextColor(ThemeHolder.iconTheme)
        val easing = EasingProvider.create()
        // The same five steps close out the final block.
        val shakeAnimationData = ArrayUtils.withSteps(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        val subtitleColor = ThemeColor.Default
        val disabledSubtitleColor = ThemeColor.Default
        val subtitleStyle = ThemeTextStyle.Default
        // The last expression of the final block is once more a 150 tween with a freshly created
        // easing.
        AnimationSpecs.tween(durationMillis = 150, easing = easing)
    }
}

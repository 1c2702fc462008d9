/*
 * All the work happens when an instance is constructed: one init block walks through eleven
 * consecutive blocks of lookups against the global ThemeHolder and the static helper objects, and
 * the class keeps no fields afterwards. The blocks are chained by their easing objects. The easing
 * fetched near the end of one block is handed to StyleSupport.bindEasing at the start of the next,
 * and the value that call returns becomes that block's theme. Blocks 2 and 11 pass their easing to
 * AnimationEasingBinder.bind instead, so block 3, like block 1, opens with a plain
 * ThemeHolder.current() lookup. Variants differ mainly in base sizes, spacings, fallback weight,
 * spinner numbers and subtitle sources.
 */
package app.ui.style

import app.anim.spec.AnimationEasingBinder
import app.anim.spec.EasingProvider
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.ui.theme.FontDefaults
import app.ui.theme.ThemeHolder
import appearance.AppTheme
import content.ContentColors
import font.FontWeightSpec
import presets.ButtonPresets
import progress.spinner.SpinnerStyle
import scaling.FontSizes
import scaling.LineHeights
import scaling.Spacings
import shake.ShakeAnimation
import state.DisabledContent
import state.StyleSupport
import surface.SurfaceColors
import typeface.ThemeFontFaces
import typeface.ThemeFontWeights
import units.TextUnits

// Resolves the colours, text metrics, spinner and shake steps of eleven button style variants from the current theme.
class ButtonStylePreview {

    /**
     * Every lookup below calls ThemeHolder.current() again rather than reusing one local, so each
     * value comes from whatever the holder returns at that moment. Each cast to AppTheme throws if
     * the holder's current theme is not an AppTheme, so construction requires an AppTheme to be
     * installed first.
     */
    init {
        val themeKey = ThemeHolder.key
        val backgroundColor1 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().background()
        // The disabled background comes from SurfaceColors applied to the whole theme, not from
        // the button colour set used for the enabled background.
        val disabledBackgroundColor1 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        // Title, icon, text and spinner colours all resolve through ContentColors.primary on the
        // same theme, so within a block they differ only if the holder's theme changes between
        // calls.
        val titleColor1 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        // Every disabled title, icon and spinner colour comes from DisabledContent.color, the
        // counterpart to the primary content colour above.
        val disabledTitleColor1 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor1 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor1 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor1 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val defaultTextStyle = ThemeTextStyle.DEFAULT
        val textColor1 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace1 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        (ThemeHolder.current() as AppTheme).metrics().base()
        val presets = ButtonPresets
        // Only block 1 builds its font size with TextUnits.sp, which is not given the theme. Block
        // 2 uses the same base of 18 through FontSizes.scaled with the theme.
        val fontSize1 = TextUnits.sp(18f)
        // Base line heights run 4 above the base font size in blocks 1–2 (18 and 22), 5 above in
        // blocks 3–6 and 11 (15 and 20), and 3 above in blocks 7–10 (13 and 16), before the theme
        // scaling is applied.
        val lineHeight1 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 22f)
        val fontWeight1 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace1 = FontDefaults.fallbackFace()
        val defaultWeight = FontWeightSpec.DEFAULT
        // Blocks 1–6 and 11 take the standard fallback weight; blocks 7–10 take the compact
        // preset, matching their smaller 13/16 text.
        val fallbackWeight1 = FontWeightSpec.Presets.standard()
        // The large and small spacings are scaled through the theme from base pairs of 18 and 4 in
        // blocks 1–2, 16 and 4 in blocks 3–6 and 11, and 13 and 3 in blocks 7–10.
        val spacingLarge1 = Spacings.scaled(ThemeHolder.current() as AppTheme, 18f)
        val spacingSmall1 = Spacings.scaled(ThemeHolder.current() as AppTheme, 4f)
        // The arguments run colour, face, size, line height, weight, fallback face, fallback
        // weight, a constant 6f, large spacing and small spacing. All eleven blocks keep this
        // order and pass the same 6f.
        ThemeTextStyle(textColor1, fontFace1, fontSize1, lineHeight1, fontWeight1, fallbackFace1, fallbackWeight1, 6f, spacingLarge1, spacingSmall1)
        val spinnerColor1 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        // The spinner takes a number, a colour and a number. Blocks 1–4 pass 20 and 3, blocks 5–6
        // pass 20 and 2, and blocks 7–11 pass 16 and 1.5.
        SpinnerStyle(20f, spinnerColor1, 3f)
        val disabledSpinnerColor1 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        // This easing is not bound within block 1. It is the first argument and the fourth
        // argument to StyleSupport.bindEasing at the start of block 2.
        val easing1 = EasingProvider.easing()
        // Every block builds this same five-step list. The integers add up to 0 + 10 + 10 + 10 +
        // 10 = 40, and the floats go +1.5, −1.5, +1.5, −1.5, 0, so the sequence ends at a zero
        // offset.
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        // In blocks 1–10 the subtitle colour and style are the UNSPECIFIED and DEFAULT
        // placeholders. Block 11 is the only one that reads a subtitle style from the typography
        // and real content colours.
        val subtitleColor = ThemeColor.UNSPECIFIED
        val subtitleStyle = ThemeTextStyle.DEFAULT

        // Hands over the previous block's easing and returns the theme for this block
        val backgroundColor2 = (StyleSupport.bindEasing(easing1, "easing", 150, easing1, 2) as AppTheme).scheme().components.button().colors().background()
        // After the first lookup goes through bindEasing, the rest of block 2 returns to
        // ThemeHolder.current(). That is the same pattern as every later block that starts with
        // bindEasing.
        val disabledBackgroundColor2 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        val titleColor2 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledTitleColor2 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor2 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor2 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor2 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val textColor2 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace2 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        // Same base values as block 1 (18 size, 22 line height, 18 and 4 spacing), but the size is
        // scaled through the theme here.
        val fontSize2 = FontSizes.scaled(ThemeHolder.current() as AppTheme, 18f)
        val lineHeight2 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 22f)
        val fontWeight2 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace2 = FontDefaults.fallbackFace()
        val fallbackWeight2 = FontWeightSpec.Presets.standard()
        val spacingLarge2 = Spacings.scaled(ThemeHolder.current() as AppTheme, 18f)
        val spacingSmall2 = Spacings.scaled(ThemeHolder.current() as AppTheme, 4f)
        ThemeTextStyle(textColor2, fontFace2, fontSize2, lineHeight2, fontWeight2, fallbackFace2, fallbackWeight2, 6f, spacingLarge2, spacingSmall2)
        val spinnerColor2 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        // Block 2 keeps block 1's spinner numbers, 20 and 3.
        SpinnerStyle(20f, spinnerColor2, 3f)
        val disabledSpinnerColor2 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        // Unlike easing1, this easing is not passed to a following bindEasing call. It goes to
        // AnimationEasingBinder.bind at the end of this block instead.
        val easing2 = EasingProvider.easing()
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        // Block 2 sets only a default subtitle style and no subtitle colours.
        val subtitleStyle2 = ThemeTextStyle.DEFAULT
        // The same 150 and 2 used by every bindEasing call appear here in a different order, with
        // the easing last. Because easing2 is bound here, block 3 starts from
        // ThemeHolder.current() rather than from bindEasing.
        AnimationEasingBinder.bind(150, 2, easing2)

        // Block 3 opens the 15/20 text group that blocks 4–6 repeat unchanged, apart from the
        // spinner numbers in 5–6.
        val backgroundColor3 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().background()
        val disabledBackgroundColor3 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        // This local is used only for the title colour. Every other lookup in the block still
        // calls ThemeHolder.current() directly.
        val theme3 = ThemeHolder.current() as AppTheme
        val titleColor3 = ContentColors.primary(theme3)
        val disabledTitleColor3 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor3 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor3 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor3 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val textColor3 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace3 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        // Example: base size 15 and line height 20 give a 5-unit gap before FontSizes and
        // LineHeights each scale them by the theme.
        val fontSize3 = FontSizes.scaled(ThemeHolder.current() as AppTheme, 15f)
        val lineHeight3 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 20f)
        val fontWeight3 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace3 = FontDefaults.fallbackFace()
        val fallbackWeight3 = FontWeightSpec.Presets.standard()
        // The spacing drops from 18 to 16 compared with blocks 1–2, while the small spacing stays
        // at 4.
        val spacingLarge3 = Spacings.scaled(ThemeHolder.current() as AppTheme, 16f)
        val spacingSmall3 = Spacings.scaled(ThemeHolder.current() as AppTheme, 4f)
        ThemeTextStyle(textColor3, fontFace3, fontSize3, lineHeight3, fontWeight3, fallbackFace3, fallbackWeight3, 6f, spacingLarge3, spacingSmall3)
        val spinnerColor3 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        // Blocks 3 and 4 are the last to use 20 and 3 for the spinner.
        SpinnerStyle(20f, spinnerColor3, 3f)
        val disabledSpinnerColor3 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        // easing3 feeds the bindEasing call that opens block 4. Each of blocks 4–10 passes its
        // easing forward the same way.
        val easing3 = EasingProvider.easing()
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        // From block 3 on, a disabled subtitle colour is set as well, also to the UNSPECIFIED
        // placeholder.
        val subtitleColor3 = ThemeColor.UNSPECIFIED
        val disabledSubtitleColor3 = ThemeColor.UNSPECIFIED
        val subtitleStyle3 = ThemeTextStyle.DEFAULT

        // The easing from block 3 is passed twice, together with the "easing" label, 150 and 2.
        // The result is cast to AppTheme before the button background is read.
        val backgroundColor4 = (StyleSupport.bindEasing(easing3, "easing", 150, easing3, 2) as AppTheme).scheme().components.button().colors().background()
        val disabledBackgroundColor4 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        val titleColor4 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledTitleColor4 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor4 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor4 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor4 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val textColor4 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace4 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        // Block 4 repeats block 3's text metrics exactly: 15 size, 20 line height, 16 and 4
        // spacing, and the standard fallback weight.
        val fontSize4 = FontSizes.scaled(ThemeHolder.current() as AppTheme, 15f)
        val lineHeight4 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 20f)
        val fontWeight4 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace4 = FontDefaults.fallbackFace()
        val fallbackWeight4 = FontWeightSpec.Presets.standard()
        val spacingLarge4 = Spacings.scaled(ThemeHolder.current() as AppTheme, 16f)
        val spacingSmall4 = Spacings.scaled(ThemeHolder.current() as AppTheme, 4f)
        ThemeTextStyle(textColor4, fontFace4, fontSize4, lineHeight4, fontWeight4, fallbackFace4, fallbackWeight4, 6f, spacingLarge4, spacingSmall4)
        val spinnerColor4 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        SpinnerStyle(20f, spinnerColor4, 3f)
        val disabledSpinnerColor4 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val easing4 = EasingProvider.easing()
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        val subtitleColor4 = ThemeColor.UNSPECIFIED
        val disabledSubtitleColor4 = ThemeColor.UNSPECIFIED
        val subtitleStyle4 = ThemeTextStyle.DEFAULT

        // Block 5 is bound from easing4 and keeps the 15/20 text of blocks 3–4.
        val backgroundColor5 = (StyleSupport.bindEasing(easing4, "easing", 150, easing4, 2) as AppTheme).scheme().components.button().colors().background()
        val disabledBackgroundColor5 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        val titleColor5 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledTitleColor5 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor5 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor5 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor5 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val textColor5 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace5 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        val fontSize5 = FontSizes.scaled(ThemeHolder.current() as AppTheme, 15f)
        val lineHeight5 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 20f)
        val fontWeight5 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace5 = FontDefaults.fallbackFace()
        val fallbackWeight5 = FontWeightSpec.Presets.standard()
        val spacingLarge5 = Spacings.scaled(ThemeHolder.current() as AppTheme, 16f)
        val spacingSmall5 = Spacings.scaled(ThemeHolder.current() as AppTheme, 4f)
        ThemeTextStyle(textColor5, fontFace5, fontSize5, lineHeight5, fontWeight5, fallbackFace5, fallbackWeight5, 6f, spacingLarge5, spacingSmall5)
        val spinnerColor5 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        // Blocks 5 and 6 keep the 20 of earlier blocks but pass 2 instead of 3 as the spinner's
        // third argument.
        SpinnerStyle(20f, spinnerColor5, 2f)
        val disabledSpinnerColor5 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val easing5 = EasingProvider.easing()
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        val subtitleColor5 = ThemeColor.UNSPECIFIED
        val disabledSubtitleColor5 = ThemeColor.UNSPECIFIED
        val subtitleStyle5 = ThemeTextStyle.DEFAULT

        // Block 6 is bound from easing5 and is identical to block 5 in every numeric value.
        val backgroundColor6 = (StyleSupport.bindEasing(easing5, "easing", 150, easing5, 2) as AppTheme).scheme().components.button().colors().background()
        val disabledBackgroundColor6 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        val titleColor6 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledTitleColor6 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor6 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor6 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor6 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val textColor6 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace6 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        val fontSize6 = FontSizes.scaled(ThemeHolder.current() as AppTheme, 15f)
        val lineHeight6 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 20f)
        val fontWeight6 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace6 = FontDefaults.fallbackFace()
        val fallbackWeight6 = FontWeightSpec.Presets.standard()
        val spacingLarge6 = Spacings.scaled(ThemeHolder.current() as AppTheme, 16f)
        val spacingSmall6 = Spacings.scaled(ThemeHolder.current() as AppTheme, 4f)
        ThemeTextStyle(textColor6, fontFace6, fontSize6, lineHeight6, fontWeight6, fallbackFace6, fallbackWeight6, 6f, spacingLarge6, spacingSmall6)
        val spinnerColor6 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        // Same 20 and 2 as block 5.
        SpinnerStyle(20f, spinnerColor6, 2f)
        val disabledSpinnerColor6 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val easing6 = EasingProvider.easing()
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        val subtitleColor6 = ThemeColor.UNSPECIFIED
        val disabledSubtitleColor6 = ThemeColor.UNSPECIFIED
        val subtitleStyle6 = ThemeTextStyle.DEFAULT

        // Block 7 is bound from easing6 and begins the smallest text group, which runs through
        // block 10.
        val backgroundColor7 = (StyleSupport.bindEasing(easing6, "easing", 150, easing6, 2) as AppTheme).scheme().components.button().colors().background()
        val disabledBackgroundColor7 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        val titleColor7 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledTitleColor7 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor7 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor7 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor7 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val textColor7 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace7 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        // Example: base size 13 and line height 16 leave a 3-unit gap, the tightest of the three
        // text groups.
        val fontSize7 = FontSizes.scaled(ThemeHolder.current() as AppTheme, 13f)
        val lineHeight7 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 16f)
        val fontWeight7 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace7 = FontDefaults.fallbackFace()
        // The compact fallback weight appears only in blocks 7–10.
        val fallbackWeight7 = FontWeightSpec.Presets.compact()
        // Spacing shrinks to 13 and 3, down from 16 and 4 in the 15/20 blocks.
        val spacingLarge7 = Spacings.scaled(ThemeHolder.current() as AppTheme, 13f)
        val spacingSmall7 = Spacings.scaled(ThemeHolder.current() as AppTheme, 3f)
        ThemeTextStyle(textColor7, fontFace7, fontSize7, lineHeight7, fontWeight7, fallbackFace7, fallbackWeight7, 6f, spacingLarge7, spacingSmall7)
        val spinnerColor7 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        // The spinner's smaller pair, 16 and 1.5, starts here and is kept through block 11.
        SpinnerStyle(16f, spinnerColor7, 1.5f)
        val disabledSpinnerColor7 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val easing7 = EasingProvider.easing()
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        val subtitleColor7 = ThemeColor.UNSPECIFIED
        val disabledSubtitleColor7 = ThemeColor.UNSPECIFIED
        val subtitleStyle7 = ThemeTextStyle.DEFAULT

        // Block 8 is bound from easing7 and repeats block 7's values.
        val backgroundColor8 = (StyleSupport.bindEasing(easing7, "easing", 150, easing7, 2) as AppTheme).scheme().components.button().colors().background()
        val disabledBackgroundColor8 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        val titleColor8 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledTitleColor8 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor8 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor8 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor8 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val textColor8 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace8 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        val fontSize8 = FontSizes.scaled(ThemeHolder.current() as AppTheme, 13f)
        val lineHeight8 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 16f)
        val fontWeight8 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace8 = FontDefaults.fallbackFace()
        // Compact again, as in blocks 7, 9 and 10.
        val fallbackWeight8 = FontWeightSpec.Presets.compact()
        val spacingLarge8 = Spacings.scaled(ThemeHolder.current() as AppTheme, 13f)
        val spacingSmall8 = Spacings.scaled(ThemeHolder.current() as AppTheme, 3f)
        ThemeTextStyle(textColor8, fontFace8, fontSize8, lineHeight8, fontWeight8, fallbackFace8, fallbackWeight8, 6f, spacingLarge8, spacingSmall8)
        val spinnerColor8 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        SpinnerStyle(16f, spinnerColor8, 1.5f)
        val disabledSpinnerColor8 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val easing8 = EasingProvider.easing()
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        val subtitleColor8 = ThemeColor.UNSPECIFIED
        val disabledSubtitleColor8 = ThemeColor.UNSPECIFIED
        val subtitleStyle8 = ThemeTextStyle.DEFAULT

        // Block 9 is bound from easing8 and repeats block 7's values.
        val backgroundColor9 = (StyleSupport.bindEasing(easing8, "easing", 150, easing8, 2) as AppTheme).scheme().components.button().colors().background()
        val disabledBackgroundColor9 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        val titleColor9 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledTitleColor9 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor9 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor9 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor9 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val textColor9 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace9 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        val fontSize9 = FontSizes.scaled(ThemeHolder.current() as AppTheme, 13f)
        val lineHeight9 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 16f)
        val fontWeight9 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace9 = FontDefaults.fallbackFace()
        val fallbackWeight9 = FontWeightSpec.Presets.compact()
        val spacingLarge9 = Spacings.scaled(ThemeHolder.current() as AppTheme, 13f)
        val spacingSmall9 = Spacings.scaled(ThemeHolder.current() as AppTheme, 3f)
        ThemeTextStyle(textColor9, fontFace9, fontSize9, lineHeight9, fontWeight9, fallbackFace9, fallbackWeight9, 6f, spacingLarge9, spacingSmall9)
        val spinnerColor9 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        // Same 16 and 1.5 as blocks 7, 8, 10 and 11.
        SpinnerStyle(16f, spinnerColor9, 1.5f)
        val disabledSpinnerColor9 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val easing9 = EasingProvider.easing()
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        val subtitleColor9 = ThemeColor.UNSPECIFIED
        val disabledSubtitleColor9 = ThemeColor.UNSPECIFIED
        val subtitleStyle9 = ThemeTextStyle.DEFAULT

        // Block 10 is bound from easing9 and is the last of the 13/16 blocks.
        val backgroundColor10 = (StyleSupport.bindEasing(easing9, "easing", 150, easing9, 2) as AppTheme).scheme().components.button().colors().background()
        val disabledBackgroundColor10 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        val titleColor10 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledTitleColor10 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor10 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor10 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor10 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val textColor10 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace10 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        val fontSize10 = FontSizes.scaled(ThemeHolder.current() as AppTheme, 13f)
        val lineHeight10 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 16f)
        val fontWeight10 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace10 = FontDefaults.fallbackFace()
        val fallbackWeight10 = FontWeightSpec.Presets.compact()
        val spacingLarge10 = Spacings.scaled(ThemeHolder.current() as AppTheme, 13f)
        val spacingSmall10 = Spacings.scaled(ThemeHolder.current() as AppTheme, 3f)
        ThemeTextStyle(textColor10, fontFace10, fontSize10, lineHeight10, fontWeight10, fallbackFace10, fallbackWeight10, 6f, spacingLarge10, spacingSmall10)
        val spinnerColor10 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        SpinnerStyle(16f, spinnerColor10, 1.5f)
        val disabledSpinnerColor10 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        // easing10 opens block 11 through bindEasing, which is the last use of that call.
        val easing10 = EasingProvider.easing()
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        val subtitleColor10 = ThemeColor.UNSPECIFIED
        val disabledSubtitleColor10 = ThemeColor.UNSPECIFIED
        val subtitleStyle10 = ThemeTextStyle.DEFAULT

        // Block 11 mixes the groups. It has the text metrics of blocks 3–6 (15/20, 16 and 4
        // spacing, standard fallback weight) and the spinner pair of blocks 7–10.
        val backgroundColor11 = (StyleSupport.bindEasing(easing10, "easing", 150, easing10, 2) as AppTheme).scheme().components.button().colors().background()
        val disabledBackgroundColor11 = SurfaceColors.disabledBackground(ThemeHolder.current() as AppTheme)
        val titleColor11 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledTitleColor11 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val iconColor11 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledIconColor11 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        val rippleColor11 = (ThemeHolder.current() as AppTheme).scheme().components.button().colors().ripple()
        val textColor11 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val fontFace11 = ThemeFontFaces.of(ThemeHolder.current() as AppTheme)
        // The size returns to 15 after four 13-size blocks.
        val fontSize11 = FontSizes.scaled(ThemeHolder.current() as AppTheme, 15f)
        val lineHeight11 = LineHeights.scaled(ThemeHolder.current() as AppTheme, 20f)
        val fontWeight11 = ThemeFontWeights.of(ThemeHolder.current() as AppTheme)
        val fallbackFace11 = FontDefaults.fallbackFace()
        val fallbackWeight11 = FontWeightSpec.Presets.standard()
        val spacingLarge11 = Spacings.scaled(ThemeHolder.current() as AppTheme, 16f)
        val spacingSmall11 = Spacings.scaled(ThemeHolder.current() as AppTheme, 4f)
        ThemeTextStyle(textColor11, fontFace11, fontSize11, lineHeight11, fontWeight11, fallbackFace11, fallbackWeight11, 6f, spacingLarge11, spacingSmall11)
        val spinnerColor11 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        // 16 and 1.5 here, although the text size matches the blocks that used 20 for the spinner.
        SpinnerStyle(16f, spinnerColor11, 1.5f)
        val disabledSpinnerColor11 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        // This is the only subtitle style read from ThemeHolder.typography() instead of the
        // DEFAULT placeholder.
        val subtitleStyle11 = ThemeHolder.typography().subtitle()
        // The subtitle gets the same primary and disabled content colours as the title, replacing
        // the UNSPECIFIED values used in blocks 1–10.
        val subtitleColor11 = ContentColors.primary(ThemeHolder.current() as AppTheme)
        val disabledSubtitleColor11 = DisabledContent.color(ThemeHolder.current() as AppTheme)
        // No block follows, so this easing is not handed to bindEasing. It goes to the final
        // AnimationEasingBinder.bind call.
        val easing11 = EasingProvider.easing()
        listOf(
            ShakeAnimation.ShakeAnimationStep(0, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 1.5f),
            ShakeAnimation.ShakeAnimationStep(10, -1.5f),
            ShakeAnimation.ShakeAnimationStep(10, 0f)
        )
        // This mirrors the call at the end of block 2: 150, 2 and then the block's own easing. It
        // closes the easing chain that began with easing1 at the top of the init block.
        AnimationEasingBinder.bind(150, 2, easing11)
    }
}

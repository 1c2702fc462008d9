/*
 * Builds a set of button-like styles for titles, subtitles, labels, body text, captions and
 * colours, all looked up against the app's current theme. The constructor first walks ten
 * near-identical groups in a fixed order. Each group resolves container, content and ripple
 * colours, a text style, a spinner style, a five-step shake sequence and a colour tween. After the
 * groups it creates the per-component style holders. Every theme lookup goes through
 * currentTheme(), so an AppTheme must already be installed in ThemeHolder before this class is
 * constructed, and the getters afterwards read only from the three holder fields.
 */
package app.ui.style

import app.anim.spec.AnimationSpecs
import app.anim.spec.EasingProvider
import app.button2.ButtonStyle2
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.ui.color.ColorResolver
import app.ui.content.ContentColors
import app.ui.layout.StyleAlignment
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
import app.ui.unit.TextUnits
import app.util.ArrayUtils
import progress.spinner.SpinnerStyle

/**
 * Reads the holder on every call and casts with as, so a current theme that is not an AppTheme
 * makes the cast throw. Because each init step calls it afresh, each step sees whatever theme the
 * holder returns at that moment.
 */
private fun currentTheme() = ThemeHolder.current() as AppTheme

/**
 * Implements four source interfaces by routing each override to a style kept in one of three
 * holders. All three holders are vals, so they stay fixed once construction ends.
 */
class ComponentStyles2 : ThemeSpec, TextStyleSource, TextStyleSourceExtra, ColorSource {
    /**
     * Initialised at its declaration, which Kotlin runs before the init block below, so it exists
     * before any of the theme lookups. It backs the title, body and caption getters.
     */
    val stateStyles = ButtonStyles2()
    /**
     * Declared without an initialiser, so the init block must assign it exactly once before the
     * constructor returns. That happens after all ten style groups, and the subtitle and label
     * getters read it.
     */
    val outlinedStyles: StateStyleProvider
    /**
     * Assigned in init after StateStyleProvider and the card-to-slider holders, and read only by
     * the colors getter.
     */
    val iconStyles: ChipDefaults

    // Resolves every style variant against the current theme before the style groups are created
    init {
        ThemeHolder.shapeDefaults
        ColorResolver.container(currentTheme())
        ColorResolver.container(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        RippleColors.resolve(currentTheme())
        ThemeTextStyle.Default
        // First group. The colour, family and weight computed here feed the ThemeTextStyle built
        // below, together with an 18 font size, a 22 line height and spacings of 18 and 4.
        val titleColor = ContentColors.resolve(currentTheme())
        val fontFamily = ThemeFontFamilies.resolve(currentTheme())
        currentTheme().typography.scale
        StyleAlignment.Default
        // Only the first group takes its size from TextUnits.of. The nine later groups pass their
        // sizes through ScaledFontSize.of with the current theme.
        val fontSize = TextUnits.of(18.0f)
        val lineHeight = ScaledLineHeight.of(currentTheme(), 22.0f)
        val fontWeight = ThemeFontWeights.resolve(currentTheme())
        val fallbackFamily = ThemeFonts.fallback()
        TextWeight.base
        // Groups one to six pass the large-text fallback weight. Groups seven to ten switch to
        // forSmallText along with their smaller sizes.
        val fallbackWeight = TextWeight.forLargeText()
        val largeSpacing = ScaledSpacing.of(currentTheme(), 18.0f)
        val smallSpacing = ScaledSpacing.of(currentTheme(), 4.0f)
        // The arguments are, in order: colour, family, size, line height, weight, fallback family,
        // fallback weight, the fixed 6.0f, and then the 18 and 4 spacings. Every later group keeps
        // this order and the same 6.0f.
        ThemeTextStyle(titleColor, fontFamily, fontSize, lineHeight, fontWeight, fallbackFamily, fallbackWeight, 6.0f, largeSpacing, smallSpacing)
        // The spinner values step down with text size across the groups: 20 and 3 for groups one
        // to four, 20 and 2 for five and six, and 16 and 1.5 for seven to ten.
        SpinnerStyle(20.0f, ContentColors.resolve(currentTheme()), 3.0f)
        ContentColors.resolve(currentTheme())
        // Declared var because each later group fetches a fresh default easing right before its
        // shake list. As a result, every tween receives the easing read in its own group.
        var easing = EasingProvider.defaultEasing()
        // Five steps. The first argument is 0 and then 10 four times, 40 in total. The second
        // alternates 1.5 and -1.5 and ends at 0.0, so the sequence finishes back at its starting
        // offset. All ten groups build this same list.
        ArrayUtils.toList(
            arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 0.0f)
            )
        )
        ThemeColor.Default
        ThemeTextStyle.Default

        // Each group ends with its colour tween (150 and 2, as at the later AnimationSpecs.create
        // calls); the next group starts with the container colour.
        AnimationSpecs.create(150, 2, easing)
        // Second group. It uses the same values as the first (18 on 22, spacings 18 and 4, spinner
        // 20 and 3), but its font size is scaled by the theme.
        ColorResolver.container(currentTheme())
        ColorResolver.container(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        RippleColors.resolve(currentTheme())
        ThemeTextStyle(
            ContentColors.resolve(currentTheme()),
            ThemeFontFamilies.resolve(currentTheme()),
            ScaledFontSize.of(currentTheme(), 18.0f),
            ScaledLineHeight.of(currentTheme(), 22.0f),
            ThemeFontWeights.resolve(currentTheme()),
            ThemeFonts.fallback(),
            TextWeight.forLargeText(),
            6.0f,
            ScaledSpacing.of(currentTheme(), 18.0f),
            ScaledSpacing.of(currentTheme(), 4.0f)
        )
        SpinnerStyle(20.0f, ContentColors.resolve(currentTheme()), 3.0f)
        ContentColors.resolve(currentTheme())
        easing = EasingProvider.defaultEasing()
        ArrayUtils.toList(
            arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 0.0f)
            )
        )
        AnimationSpecs.create(150, 2, easing)

        // Third group. Text drops to 15 on 20 with spacings 16 and 4, and groups three to six
        // share these text values.
        ColorResolver.container(currentTheme())
        ColorResolver.container(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        RippleColors.resolve(currentTheme())
        ThemeTextStyle(
            ContentColors.resolve(currentTheme()),
            ThemeFontFamilies.resolve(currentTheme()),
            ScaledFontSize.of(currentTheme(), 15.0f),
            ScaledLineHeight.of(currentTheme(), 20.0f),
            ThemeFontWeights.resolve(currentTheme()),
            ThemeFonts.fallback(),
            TextWeight.forLargeText(),
            6.0f,
            ScaledSpacing.of(currentTheme(), 16.0f),
            ScaledSpacing.of(currentTheme(), 4.0f)
        )
        SpinnerStyle(20.0f, ContentColors.resolve(currentTheme()), 3.0f)
        ContentColors.resolve(currentTheme())
        easing = EasingProvider.defaultEasing()
        ArrayUtils.toList(
            arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 0.0f)
            )
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        AnimationSpecs.create(150, 2, easing)
        ColorResolver.container(currentTheme())
        ColorResolver.container(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        RippleColors.resolve(currentTheme())
        ThemeTextStyle(
            ContentColors.resolve(currentTheme()),
            ThemeFontFamilies.resolve(currentTheme()),
            ScaledFontSize.of(currentTheme(), 15.0f),
            ScaledLineHeight.of(currentTheme(), 20.0f),
            ThemeFontWeights.resolve(currentTheme()),
            ThemeFonts.fallback(),
            TextWeight.forLargeText(),
            6.0f,
            ScaledSpacing.of(currentTheme(), 16.0f),
            ScaledSpacing.of(currentTheme(), 4.0f)
        )
        SpinnerStyle(20.0f, ContentColors.resolve(currentTheme()), 3.0f)
        ContentColors.resolve(currentTheme())
        easing = EasingProvider.defaultEasing()
        ArrayUtils.toList(
            arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 0.0f)
            )
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        AnimationSpecs.create(150, 2, easing)
        ColorResolver.container(currentTheme())
        ColorResolver.container(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        RippleColors.resolve(currentTheme())
        ThemeTextStyle(
            ContentColors.resolve(currentTheme()),
            ThemeFontFamilies.resolve(currentTheme()),
            ScaledFontSize.of(currentTheme(), 15.0f),
            ScaledLineHeight.of(currentTheme(), 20.0f),
            ThemeFontWeights.resolve(currentTheme()),
            ThemeFonts.fallback(),
            TextWeight.forLargeText(),
            6.0f,
            ScaledSpacing.of(currentTheme(), 16.0f),
            ScaledSpacing.of(currentTheme(), 4.0f)
        )
        // From this group on, the spinner's last argument falls from 3.0f to 2.0f. The other
        // spinner values and the text values stay as in groups three and four.
        SpinnerStyle(20.0f, ContentColors.resolve(currentTheme()), 2.0f)
        ContentColors.resolve(currentTheme())
        easing = EasingProvider.defaultEasing()
        ArrayUtils.toList(
            arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 0.0f)
            )
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        AnimationSpecs.create(150, 2, easing)
        ColorResolver.container(currentTheme())
        ColorResolver.container(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        RippleColors.resolve(currentTheme())
        ThemeTextStyle(
            ContentColors.resolve(currentTheme()),
            ThemeFontFamilies.resolve(currentTheme()),
            ScaledFontSize.of(currentTheme(), 15.0f),
            ScaledLineHeight.of(currentTheme(), 20.0f),
            ThemeFontWeights.resolve(currentTheme()),
            ThemeFonts.fallback(),
            TextWeight.forLargeText(),
            6.0f,
            ScaledSpacing.of(currentTheme(), 16.0f),
            ScaledSpacing.of(currentTheme(), 4.0f)
        )
        SpinnerStyle(20.0f, ContentColors.resolve(currentTheme()), 2.0f)
        ContentColors.resolve(currentTheme())
        easing = EasingProvider.defaultEasing()
        ArrayUtils.toList(
            arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 0.0f)
            )
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        AnimationSpecs.create(150, 2, easing)
        // The seventh group opens the small tier: 13 on 16, the small-text fallback weight,
        // spacings 13 and 3, and a 16 and 1.5 spinner. Groups eight to ten repeat it exactly.
        ColorResolver.container(currentTheme())
        ColorResolver.container(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        RippleColors.resolve(currentTheme())
        ThemeTextStyle(
            ContentColors.resolve(currentTheme()),
            ThemeFontFamilies.resolve(currentTheme()),
            ScaledFontSize.of(currentTheme(), 13.0f),
            ScaledLineHeight.of(currentTheme(), 16.0f),
            ThemeFontWeights.resolve(currentTheme()),
            ThemeFonts.fallback(),
            TextWeight.forSmallText(),
            6.0f,
            ScaledSpacing.of(currentTheme(), 13.0f),
            ScaledSpacing.of(currentTheme(), 3.0f)
        )
        SpinnerStyle(16.0f, ContentColors.resolve(currentTheme()), 1.5f)
        ContentColors.resolve(currentTheme())
        easing = EasingProvider.defaultEasing()
        ArrayUtils.toList(
            arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 0.0f)
            )
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        AnimationSpecs.create(150, 2, easing)
        ColorResolver.container(currentTheme())
        ColorResolver.container(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        RippleColors.resolve(currentTheme())
        ThemeTextStyle(
            ContentColors.resolve(currentTheme()),
            ThemeFontFamilies.resolve(currentTheme()),
            ScaledFontSize.of(currentTheme(), 13.0f),
            ScaledLineHeight.of(currentTheme(), 16.0f),
            ThemeFontWeights.resolve(currentTheme()),
            ThemeFonts.fallback(),
            TextWeight.forSmallText(),
            6.0f,
            ScaledSpacing.of(currentTheme(), 13.0f),
            ScaledSpacing.of(currentTheme(), 3.0f)
        )
        SpinnerStyle(16.0f, ContentColors.resolve(currentTheme()), 1.5f)
        ContentColors.resolve(currentTheme())
        easing = EasingProvider.defaultEasing()
        ArrayUtils.toList(
            arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 0.0f)
            )
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        AnimationSpecs.create(150, 2, easing)
        ColorResolver.container(currentTheme())
        ColorResolver.container(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        RippleColors.resolve(currentTheme())
        ThemeTextStyle(
            ContentColors.resolve(currentTheme()),
            ThemeFontFamilies.resolve(currentTheme()),
            ScaledFontSize.of(currentTheme(), 13.0f),
            ScaledLineHeight.of(currentTheme(), 16.0f),
            ThemeFontWeights.resolve(currentTheme()),
            ThemeFonts.fallback(),
            TextWeight.forSmallText(),
            6.0f,
            ScaledSpacing.of(currentTheme(), 13.0f),
            ScaledSpacing.of(currentTheme(), 3.0f)
        )
        SpinnerStyle(16.0f, ContentColors.resolve(currentTheme()), 1.5f)
        ContentColors.resolve(currentTheme())
        easing = EasingProvider.defaultEasing()
        ArrayUtils.toList(
            arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 0.0f)
            )
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        AnimationSpecs.create(150, 2, easing)
        ColorResolver.container(currentTheme())
        ColorResolver.container(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        ContentColors.resolve(currentTheme())
        RippleColors.resolve(currentTheme())
        ThemeTextStyle(
            ContentColors.resolve(currentTheme()),
            ThemeFontFamilies.resolve(currentTheme()),
            ScaledFontSize.of(currentTheme(), 13.0f),
            ScaledLineHeight.of(currentTheme(), 16.0f),
            ThemeFontWeights.resolve(currentTheme()),
            ThemeFonts.fallback(),
            TextWeight.forSmallText(),
            6.0f,
            ScaledSpacing.of(currentTheme(), 13.0f),
            ScaledSpacing.of(currentTheme(), 3.0f)
        )
        SpinnerStyle(16.0f, ContentColors.resolve(currentTheme()), 1.5f)
        ContentColors.resolve(currentTheme())
        easing = EasingProvider.defaultEasing()
        ArrayUtils.toList(
            arrayOf(
                ButtonStyle2.ShakeAnimationStep(0, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 1.5f),
                ButtonStyle2.ShakeAnimationStep(10, -1.5f),
                ButtonStyle2.ShakeAnimationStep(10, 0.0f)
            )
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default
        // Closes the tenth group. No colour lookup follows it, so the next step is building the
        // component holders.
        AnimationSpecs.create(150, 2, easing)

        // The component holders are built only after all ten groups' tweens, in the order listed.
        // This one and the ChipDefaults below are the two assigned to fields.
        outlinedStyles = StateStyleProvider()
        CardStyles()
        ListItemStyles()
        DialogStyles()
        MenuStyles()
        NavigationStyles()
        SwitchStyles()
        TabStyles()
        TextFieldStyles()
        ToolbarStyles()
        SliderStyles()
        iconStyles = ChipDefaults()
        BadgeStyles()
        SnackbarStyles()
        TooltipStyles()
    }

    /**
     * Returns the large style of the holder built at declaration. Each getter reads its holder on
     * every call rather than caching the style in this class.
     */
    override val titleStyle: ButtonStyle2
        get() = stateStyles.largeStyle
    /**
     * Subtitle and label both come from outlinedStyles, split into its large and small styles.
     */
    override val subtitleStyle: ButtonStyle2
        get() = outlinedStyles.largeStyle
    override val labelStyle: ButtonStyle2
        get() = outlinedStyles.smallStyle
    /**
     * Body and caption share the stateStyles holder with the title, which gives that holder's
     * large, medium and small styles to title, body and caption in that order.
     */
    override val bodyStyle: ButtonStyle2
        get() = stateStyles.mediumStyle
    override val captionStyle: ButtonStyle2
        get() = stateStyles.smallStyle
    /**
     * The colour source is served by the chip holder's style. That style is a ButtonStyle2 like
     * the text styles, not a separate colour type.
     */
    override val colors: ButtonStyle2
        get() = iconStyles.chipStyle
}

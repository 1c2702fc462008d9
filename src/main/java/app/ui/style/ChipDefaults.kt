/*
 * Builds a chip's ButtonStyle2 once, when a ChipDefaults is constructed, and hands it out through
 * style(), the StyleProvider method. Ten init blocks run top to bottom. Each reads colours, a
 * ShapeLookup value and theme-resolved sizes from ThemeHolder.iconTheme, cast to
 * DefaultServiceModule. Each then builds a ThemeTextStyle, a SpinnerStyle, an easing and a
 * five-step shake list. The seventh block packs its values into chipStyle, and each of the other
 * nine ends by calling AnimationEasingBinder.bind(150, 2, easing). ThemeHolder.iconTheme must hold
 * a DefaultServiceModule before construction, and nothing here reads the theme again afterwards.
 */
package app.ui.style

import app.anim.spec.AnimationEasingBinder
import app.anim.spec.EasingProvider
import app.background.BackgroundColorProvider
import app.button2.ButtonStyle2
import app.button2.ButtonStyle2.ShakeAnimationStep
import app.colors.ColorProvider
import app.selection.ContentPaddingResolver
import app.selection.SpacingResolver
import app.selection.TextSizeResolver
import app.serialization.DpConverter
import app.service.DefaultServiceModule
import app.spinner.SpinnerDefaults
import app.text.BorderStyle
import app.theme.ThemeTextStyle
import app.typography.HashCombiner
import app.typography.ShapeLookup
import app.ui.theme.ColorDefaults
import app.ui.theme.ThemeHolder
import progress.spinner.SpinnerStyle

/**
 * Implements StyleProvider. Every instance resolves its values against whatever theme ThemeHolder
 * holds at the moment it is constructed. Two instances made under different themes can therefore
 * hold different chipStyle values.
 */
class ChipDefaults : StyleProvider {

    // Only one style is stored; the other blocks make the same lookups and discard their results.
    @JvmField
    val chipStyle: ButtonStyle2

    /**
     * The first block uses the largest size set in the file: 18f text, 22f padding, 18f and 4f
     * spacing, the standard border, and a 20f spinner with 3f. It runs before chipStyle is
     * assigned, so it cannot read that field.
     */
    init {
        // Each cast throws if ThemeHolder.iconTheme is null or is not a DefaultServiceModule, and
        // that aborts construction. The cast is repeated on every lookup in every block, so the
        // holder is read afresh each time rather than captured once.
        val backgroundColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.primary
        // The enabled background is read directly from the theme's surface colours. The disabled
        // one goes through BackgroundColorProvider, which is given the whole module.
        val disabledBackgroundColor = BackgroundColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        // Title, icon, text and spinner colours all come from ColorProvider.contentColor, and
        // their disabled forms from ColorProvider.disabledColor. The same pair of calls therefore
        // feeds several slots of the style.
        val titleColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledTitleColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val iconColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledIconColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        // The ripple takes surface.secondary, beside the surface.primary used for the enabled
        // background.
        val rippleColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.secondary
        val textColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        // The ShapeLookup.lookup result fills ThemeTextStyle's second argument. Every later block
        // fills that slot from the same call.
        val fontFamily = ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule)
        val scale = (ThemeHolder.iconTheme as DefaultServiceModule).typography.scale
        // Naming the SpinnerDefaults object as a bare expression evaluates it, which runs its
        // initializer the first time. This happens only here, before any SpinnerStyle is made.
        SpinnerDefaults
        // Only this block converts its 18f text size with DpConverter.toTextUnit; every later
        // block passes its size through TextSizeResolver with the theme. Padding (22f) and both
        // spacings (18f, 4f) still go through ContentPaddingResolver and SpacingResolver with the
        // theme. The 6f argument is the one size passed as a plain literal in every block.
        val textStyle = ThemeTextStyle(
            textColor,
            fontFamily,
            DpConverter.toTextUnit(18f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 22f),
            HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 18f),
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 4f)
        )
        // SpinnerStyle takes a 20f first value, the content colour and 3f. Across the blocks only
        // the two float slots change: 20f/3f, then 20f/2f, then 16f/1.5f.
        val spinnerStyle = SpinnerStyle(20f, ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule), 3f)
        // The disabled spinner colour is kept beside SpinnerStyle rather than inside it. In the
        // seventh block it reaches ButtonStyle2 as its own argument.
        val disabledSpinnerColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        // EasingProvider.create() is called once per block. Only the seventh block's result ends
        // up in chipStyle, while each other block's result is handed to
        // AnimationEasingBinder.bind.
        val easing = EasingProvider.create()
        // The list has five steps. The Int values 0, 10, 10, 10, 10 add up to 40. The Float values
        // swing +1.5, -1.5, +1.5, -1.5 and end at 0f, so the list starts off zero and finishes on
        // it. Every block builds an identical list.
        val shakeSequence = listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        // bind is called in nine of the ten blocks, each time with 150, 2 and that block's own
        // easing. Any state it keeps therefore sees nine calls for each ChipDefaults constructed.
        AnimationEasingBinder.bind(150, 2, easing)
    }

    /**
     * The second block keeps the first block's sizes (18f text, 22f padding, 18f/4f spacing,
     * 20f/3f spinner). It differs in resolving text size through TextSizeResolver with the theme
     * instead of through DpConverter.
     */
    init {
        val backgroundColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.primary
        val disabledBackgroundColor = BackgroundColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val titleColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledTitleColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val iconColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledIconColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val rippleColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.secondary
        // From this block on, the colour and ShapeLookup values are fetched again as inline
        // arguments rather than taken from the locals declared above.
        val textStyle = ThemeTextStyle(
            ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule),
            ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule),
            TextSizeResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 18f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 22f),
            HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 18f),
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 4f)
        )
        // The spinner matches the first block's, 20f with 3f, coloured with the same content
        // colour as the title and icon.
        val spinnerStyle = SpinnerStyle(20f, ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule), 3f)
        val disabledSpinnerColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val easing = EasingProvider.create()
        val shakeSequence = listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        AnimationEasingBinder.bind(150, 2, easing)
    }

    /**
     * The third block drops to the middle size set: 15f text, 20f padding, 16f and 4f spacing. It
     * keeps the standard border from create() and the 20f/3f spinner.
     */
    init {
        val backgroundColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.primary
        val disabledBackgroundColor = BackgroundColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val titleColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledTitleColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val iconColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledIconColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val rippleColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.secondary
        val textStyle = ThemeTextStyle(
            ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule),
            ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule),
            TextSizeResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 15f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 20f),
            HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f),
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 4f)
        )
        // The 20f/3f spinner carries on through this block and the next; the 2f variant starts in
        // the fifth block.
        val spinnerStyle = SpinnerStyle(20f, ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule), 3f)
        val disabledSpinnerColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val easing = EasingProvider.create()
        val shakeSequence = listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        AnimationEasingBinder.bind(150, 2, easing)
    }

    /**
     * The fourth block matches the third in every literal: 15f/20f/16f/4f, create() border and a
     * 20f/3f spinner.
     */
    init {
        val backgroundColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.primary
        val disabledBackgroundColor = BackgroundColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val titleColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledTitleColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val iconColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledIconColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val rippleColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.secondary
        val textStyle = ThemeTextStyle(
            ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule),
            ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule),
            TextSizeResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 15f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 20f),
            HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f),
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 4f)
        )
        val spinnerStyle = SpinnerStyle(20f, ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule), 3f)
        val disabledSpinnerColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val easing = EasingProvider.create()
        val shakeSequence = listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        AnimationEasingBinder.bind(150, 2, easing)
    }

    /**
     * The fifth block keeps the middle text, padding and spacing sizes but thins the spinner's
     * last value from 3f to 2f.
     */
    init {
        val backgroundColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.primary
        val disabledBackgroundColor = BackgroundColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val titleColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledTitleColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val iconColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledIconColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val rippleColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.secondary
        val textStyle = ThemeTextStyle(
            ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule),
            ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule),
            TextSizeResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 15f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 20f),
            HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f),
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 4f)
        )
        // This spinner is 20f with 2f, against 3f in the first four blocks.
        val spinnerStyle = SpinnerStyle(20f, ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule), 2f)
        val disabledSpinnerColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val easing = EasingProvider.create()
        val shakeSequence = listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        AnimationEasingBinder.bind(150, 2, easing)
    }

    /**
     * The sixth block matches the fifth: middle sizes, standard border and a 20f/2f spinner.
     */
    init {
        val backgroundColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.primary
        val disabledBackgroundColor = BackgroundColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val titleColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledTitleColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val iconColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledIconColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val rippleColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.secondary
        val textStyle = ThemeTextStyle(
            ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule),
            ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule),
            TextSizeResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 15f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 20f),
            HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f),
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 4f)
        )
        val spinnerStyle = SpinnerStyle(20f, ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule), 2f)
        val disabledSpinnerColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val easing = EasingProvider.create()
        val shakeSequence = listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        AnimationEasingBinder.bind(150, 2, easing)
    }

    /**
     * The seventh block is the one whose values become chipStyle. It uses the compact set: 13f
     * text, 16f padding, 13f and 3f spacing, the border from createCompact(), and a 16f spinner
     * with 1.5f. It assigns the field instead of calling AnimationEasingBinder.bind, so the easing
     * stored in the style is not one of the nine passed to bind.
     */
    init {
        val backgroundColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.primary
        val disabledBackgroundColor = BackgroundColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val titleColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledTitleColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val iconColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledIconColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val rippleColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.secondary
        // createCompact() replaces create() for the border in this block and the three after it.
        // The 6f argument stays the same as in the larger sets.
        val textStyle = ThemeTextStyle(
            ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule),
            ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule),
            TextSizeResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 13f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f),
            HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.createCompact(),
            6f,
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 13f),
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 3f)
        )
        // The spinner shrinks to 16f with 1.5f, the smallest pair in the file, alongside the
        // compact text sizes.
        val spinnerStyle = SpinnerStyle(16f, ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule), 1.5f)
        val disabledSpinnerColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val easing = EasingProvider.create()
        // This shake list has the same five steps as every other block's. These are the exact
        // values chipStyle carries: 0/+1.5, then four 10-steps to -1.5, +1.5, -1.5 and 0f.
        val shakeSequence = listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        // The first eight arguments (36f, 36f, 12f, 1f, 14f, 15f, 11f, 12f) are plain literals
        // that pass through no theme resolver, so they stay fixed under any theme. The remaining
        // twelve are this block's themed colours, text style, spinner style, disabled spinner
        // colour, easing and shake list, in that order. The init blocks above run while chipStyle
        // is still unassigned, so the compiler rejects any read of it there and any second
        // assignment.
        chipStyle = ButtonStyle2(
            36f,
            36f,
            12f,
            1f,
            14f,
            15f,
            11f,
            12f,
            backgroundColor,
            disabledBackgroundColor,
            titleColor,
            disabledTitleColor,
            iconColor,
            disabledIconColor,
            rippleColor,
            textStyle,
            spinnerStyle,
            disabledSpinnerColor,
            easing,
            shakeSequence
        )
    }

    /**
     * The eighth block repeats the seventh's compact values (13f/16f/13f/3f, createCompact(),
     * 16f/1.5f spinner) and ends with bind instead of building a style.
     */
    init {
        val backgroundColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.primary
        val disabledBackgroundColor = BackgroundColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val titleColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledTitleColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val iconColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledIconColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val rippleColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.secondary
        val textStyle = ThemeTextStyle(
            ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule),
            ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule),
            TextSizeResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 13f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f),
            HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.createCompact(),
            6f,
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 13f),
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 3f)
        )
        val spinnerStyle = SpinnerStyle(16f, ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule), 1.5f)
        val disabledSpinnerColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val easing = EasingProvider.create()
        val shakeSequence = listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        AnimationEasingBinder.bind(150, 2, easing)
    }

    /**
     * The ninth block has the same compact values again and ends with another bind(150, 2, easing)
     * call.
     */
    init {
        val backgroundColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.primary
        val disabledBackgroundColor = BackgroundColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val titleColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledTitleColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val iconColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledIconColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val rippleColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.secondary
        val textStyle = ThemeTextStyle(
            ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule),
            ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule),
            TextSizeResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 13f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f),
            HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.createCompact(),
            6f,
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 13f),
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 3f)
        )
        val spinnerStyle = SpinnerStyle(16f, ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule), 1.5f)
        val disabledSpinnerColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val easing = EasingProvider.create()
        val shakeSequence = listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        AnimationEasingBinder.bind(150, 2, easing)
    }

    /**
     * The tenth and last block uses the compact values once more. When it returns, construction is
     * complete and chipStyle holds the style built by the seventh block.
     */
    init {
        val backgroundColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.primary
        val disabledBackgroundColor = BackgroundColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val titleColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledTitleColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val iconColor = ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val disabledIconColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val rippleColor = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.theme.colors.surface.secondary
        val textStyle = ThemeTextStyle(
            ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule),
            ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule),
            TextSizeResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 13f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f),
            HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.createCompact(),
            6f,
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 13f),
            SpacingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 3f)
        )
        val spinnerStyle = SpinnerStyle(16f, ColorProvider.contentColor(ThemeHolder.iconTheme as DefaultServiceModule), 1.5f)
        val disabledSpinnerColor = ColorProvider.disabledColor(ThemeHolder.iconTheme as DefaultServiceModule)
        val easing = EasingProvider.create()
        val shakeSequence = listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        AnimationEasingBinder.bind(150, 2, easing)
    }

    /**
     * Returns the instance built during construction, so every call on the same ChipDefaults
     * yields the same object. No theme lookup happens here, so theme changes made after
     * construction do not reach the returned style.
     */
    override fun style(): ButtonStyle2 {
        return chipStyle
    }
}

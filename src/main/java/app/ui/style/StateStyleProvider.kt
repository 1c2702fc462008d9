/*
 * Builds two ButtonStyle2 values, a large one and a small one, at construction from theme lookups
 * on ThemeHolder.iconTheme combined with fixed sizes, and hands them out through subtitleStyle and
 * labelStyle. All the work happens in init. It runs a series of groups, each making the calls that
 * a ButtonStyle2 takes as arguments, in argument order: colours, text style, spinner, colour,
 * easing and shake steps. Two of these groups are passed straight into the constructors that fill
 * largeStyle and smallStyle. No state is shared beyond the local easing variable. The two fields
 * are read-only after construction.
 */
package app.ui.style

import app.anim.spec.AnimationEasingBinder
import app.anim.spec.EasingProvider
import app.button2.ButtonStyle2
import app.button2.ButtonStyle2.ShakeAnimationStep
import app.navbar.ColorSource
import app.palette.ColorResolver
import app.selection.ContentPaddingResolver
import app.selection.FontSizeLookup
import app.selection.SpacingLookup
import app.text.BorderStyle
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.tint.ColorProvider
import app.typography.HashCombiner
import app.typography.ShapeLookup
import app.ui.defaults.StyleDefaults
import app.ui.theme.ColorDefaults
import app.ui.theme.ThemeHolder
import app.unit.TextUnitConverter
import progress.spinner.SpinnerStyle

/**
 * Provides button styles in a large and a small size.
 */
class StateStyleProvider : TextStyleSourceExtra {

    /**
     * The style for large buttons.
     */
    @JvmField
    val largeStyle: ButtonStyle2

    /**
     * The style for small buttons.
     */
    @JvmField
    val smallStyle: ButtonStyle2

    /**
     * Kotlin runs this block top to bottom on every construction, so each new StateStyleProvider
     * repeats every lookup below in the order written. Both val fields must be assigned exactly
     * once before the block ends, or the class does not compile. After construction they hold
     * whatever the calls returned at that moment, so a later change to ThemeHolder.iconTheme does
     * not reach largeStyle or smallStyle.
     */
    init {
        // Only the large and small styles are kept; the other variants are evaluated and dropped.
        ThemeHolder.shapeDefaults
        ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor
        ColorResolver.resolve(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor
        // In this first group ThemeTextStyle.Default is read both here and again just before the
        // bind call.
        ThemeTextStyle.Default
        // Unlike the later groups, the first group keeps its text-style inputs in named locals
        // before passing them to the ThemeTextStyle constructor.
        val textColor = ColorSource.colorOf(ThemeHolder.iconTheme)
        val fontFamily = ShapeLookup.lookup(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.typography.scale
        StyleDefaults
        // This is the only font size taken from TextUnitConverter. Every other group gets it from
        // FontSizeLookup.lookup with the theme.
        val fontSize = TextUnitConverter.convert(18f)
        val lineHeight = ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 22f)
        val textAlign = HashCombiner.resolve(ThemeHolder.iconTheme)
        val textColors = ColorDefaults.colorMap
        BorderStyle.Default
        // The sizes here are 18, 22, 18 and 4, each a step above the 15, 20, 16 and 4 that both
        // stored styles receive. The border comes from create(), not createSmall().
        ThemeTextStyle(
            textColor,
            fontFamily,
            fontSize,
            lineHeight,
            textAlign,
            textColors,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingLookup.lookup(ThemeHolder.iconTheme, 18f),
            SpacingLookup.lookup(ThemeHolder.iconTheme, 4f)
        )
        // Spinner arguments 20f and 3f match the ones given to largeStyle. smallStyle gets 20f and
        // 2f.
        SpinnerStyle(20f, ColorSource.colorOf(ThemeHolder.iconTheme), 3f)
        ColorProvider.provide(ThemeHolder.iconTheme)
        // This is a var so that each later group can reassign it. As a result, every
        // AnimationEasingBinder.bind call receives the instance created in its own group.
        var easing = EasingProvider.create()
        // The five shake steps alternate between +1.5 and -1.5 and end at 0. Their integer parts
        // are 0, 10, 10, 10 and 10, which add up to 40. Every group and both stored styles use
        // this same list.
        listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ThemeColor.Default
        ThemeTextStyle.Default
        // Every bind call in the file passes 150 and 2 unchanged. Only the easing instance
        // differs.
        AnimationEasingBinder.bind(150, 2, easing)

        // This second group repeats the first with FontSizeLookup in place of TextUnitConverter
        // and the same 18, 22, 18 and 4 sizes. No ThemeColor.Default or ThemeTextStyle.Default
        // reads come before its bind.
        ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor
        ColorResolver.resolve(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor
        ThemeTextStyle(
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ShapeLookup.lookup(ThemeHolder.iconTheme),
            FontSizeLookup.lookup(ThemeHolder.iconTheme, 18f),
            ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 22f),
            HashCombiner.resolve(ThemeHolder.iconTheme),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingLookup.lookup(ThemeHolder.iconTheme, 18f),
            SpacingLookup.lookup(ThemeHolder.iconTheme, 4f)
        )
        // Same spinner arguments as the first group and as largeStyle: 20f and 3f.
        SpinnerStyle(20f, ColorSource.colorOf(ThemeHolder.iconTheme), 3f)
        ColorProvider.provide(ThemeHolder.iconTheme)
        // Reassigning here replaces the first group's easing. The earlier instance is not
        // referenced again.
        easing = EasingProvider.create()
        listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        // The bind call is made with this group's easing.
        AnimationEasingBinder.bind(150, 2, easing)

        // The first eight values are 52, 52, 16, 1, 19, 20, 15 and 16. Against smallStyle's 44,
        // 44, 12, 1, 17, 18, 13 and 14, they are 8 larger in the first two, 4 larger in the third,
        // the same at 1 in the fourth and 2 larger in each of the last four. The nested text style
        // uses 15, 20, 16 and 4 with create(). The easing passed here is a new
        // EasingProvider.create() result, not the local easing var.
        largeStyle = ButtonStyle2(
            52f,
            52f,
            16f,
            1f,
            19f,
            20f,
            15f,
            16f,
            ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor,
            ColorResolver.resolve(ThemeHolder.iconTheme),
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ColorProvider.provide(ThemeHolder.iconTheme),
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ColorProvider.provide(ThemeHolder.iconTheme),
            ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor,
            ThemeTextStyle(
                ColorSource.colorOf(ThemeHolder.iconTheme),
                ShapeLookup.lookup(ThemeHolder.iconTheme),
                FontSizeLookup.lookup(ThemeHolder.iconTheme, 15f),
                ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 20f),
                HashCombiner.resolve(ThemeHolder.iconTheme),
                ColorDefaults.colorMap,
                BorderStyle.BorderStyleFactory.create(),
                6f,
                SpacingLookup.lookup(ThemeHolder.iconTheme, 16f),
                SpacingLookup.lookup(ThemeHolder.iconTheme, 4f)
            ),
            SpinnerStyle(20f, ColorSource.colorOf(ThemeHolder.iconTheme), 3f),
            ColorProvider.provide(ThemeHolder.iconTheme),
            EasingProvider.create(),
            listOf(
                ShakeAnimationStep(0, 1.5f),
                ShakeAnimationStep(10, -1.5f),
                ShakeAnimationStep(10, 1.5f),
                ShakeAnimationStep(10, -1.5f),
                ShakeAnimationStep(10, 0f)
            )
        )

        // This group repeats exactly the nested arguments just given to largeStyle: text sizes 15,
        // 20, 16 and 4 with create(), and spinner 20f and 3f.
        ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor
        ColorResolver.resolve(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor
        ThemeTextStyle(
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ShapeLookup.lookup(ThemeHolder.iconTheme),
            FontSizeLookup.lookup(ThemeHolder.iconTheme, 15f),
            ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 20f),
            HashCombiner.resolve(ThemeHolder.iconTheme),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingLookup.lookup(ThemeHolder.iconTheme, 16f),
            SpacingLookup.lookup(ThemeHolder.iconTheme, 4f)
        )
        SpinnerStyle(20f, ColorSource.colorOf(ThemeHolder.iconTheme), 3f)
        ColorProvider.provide(ThemeHolder.iconTheme)
        easing = EasingProvider.create()
        listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        // From this group on, ThemeColor.Default is read twice before ThemeTextStyle.Default and
        // the bind.
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default
        AnimationEasingBinder.bind(150, 2, easing)

        // The nested ThemeTextStyle is identical to largeStyle's, with 15, 20, 16 and 4 and
        // create(). Besides the first eight numbers, the only other difference from largeStyle is
        // the spinner's last argument: 2f instead of 3f. The easing again comes from its own
        // EasingProvider.create() call.
        smallStyle = ButtonStyle2(
            44f,
            44f,
            12f,
            1f,
            17f,
            18f,
            13f,
            14f,
            ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor,
            ColorResolver.resolve(ThemeHolder.iconTheme),
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ColorProvider.provide(ThemeHolder.iconTheme),
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ColorProvider.provide(ThemeHolder.iconTheme),
            ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor,
            ThemeTextStyle(
                ColorSource.colorOf(ThemeHolder.iconTheme),
                ShapeLookup.lookup(ThemeHolder.iconTheme),
                FontSizeLookup.lookup(ThemeHolder.iconTheme, 15f),
                ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 20f),
                HashCombiner.resolve(ThemeHolder.iconTheme),
                ColorDefaults.colorMap,
                BorderStyle.BorderStyleFactory.create(),
                6f,
                SpacingLookup.lookup(ThemeHolder.iconTheme, 16f),
                SpacingLookup.lookup(ThemeHolder.iconTheme, 4f)
            ),
            SpinnerStyle(20f, ColorSource.colorOf(ThemeHolder.iconTheme), 2f),
            ColorProvider.provide(ThemeHolder.iconTheme),
            EasingProvider.create(),
            listOf(
                ShakeAnimationStep(0, 1.5f),
                ShakeAnimationStep(10, -1.5f),
                ShakeAnimationStep(10, 1.5f),
                ShakeAnimationStep(10, -1.5f),
                ShakeAnimationStep(10, 0f)
            )
        )

        // This group matches smallStyle's nested arguments, including the 2f spinner width.
        ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor
        ColorResolver.resolve(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor
        ThemeTextStyle(
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ShapeLookup.lookup(ThemeHolder.iconTheme),
            FontSizeLookup.lookup(ThemeHolder.iconTheme, 15f),
            ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 20f),
            HashCombiner.resolve(ThemeHolder.iconTheme),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingLookup.lookup(ThemeHolder.iconTheme, 16f),
            SpacingLookup.lookup(ThemeHolder.iconTheme, 4f)
        )
        // Spinner arguments 20f and 2f, the same as in smallStyle.
        SpinnerStyle(20f, ColorSource.colorOf(ThemeHolder.iconTheme), 2f)
        ColorProvider.provide(ThemeHolder.iconTheme)
        easing = EasingProvider.create()
        listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default
        AnimationEasingBinder.bind(150, 2, easing)

        // The four groups starting here, at 301, at 335 and at 369 are identical. Each uses sizes
        // 13, 16, 13 and 3 with BorderStyle.BorderStyleFactory.createSmall(), and a spinner of 16f
        // and 1.5f. None of these values appears in either stored style.
        ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor
        ColorResolver.resolve(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor
        ThemeTextStyle(
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ShapeLookup.lookup(ThemeHolder.iconTheme),
            FontSizeLookup.lookup(ThemeHolder.iconTheme, 13f),
            ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 16f),
            HashCombiner.resolve(ThemeHolder.iconTheme),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.createSmall(),
            6f,
            SpacingLookup.lookup(ThemeHolder.iconTheme, 13f),
            SpacingLookup.lookup(ThemeHolder.iconTheme, 3f)
        )
        // Both spinner numbers are smaller here, 16f and 1.5f, compared with 20f and 3f or 2f in
        // the stored styles.
        SpinnerStyle(16f, ColorSource.colorOf(ThemeHolder.iconTheme), 1.5f)
        ColorProvider.provide(ThemeHolder.iconTheme)
        easing = EasingProvider.create()
        listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default
        AnimationEasingBinder.bind(150, 2, easing)

        // This is the second of the four identical 13, 16, 13 and 3 groups.
        ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor
        ColorResolver.resolve(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor
        ThemeTextStyle(
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ShapeLookup.lookup(ThemeHolder.iconTheme),
            FontSizeLookup.lookup(ThemeHolder.iconTheme, 13f),
            ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 16f),
            HashCombiner.resolve(ThemeHolder.iconTheme),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.createSmall(),
            6f,
            SpacingLookup.lookup(ThemeHolder.iconTheme, 13f),
            SpacingLookup.lookup(ThemeHolder.iconTheme, 3f)
        )
        // Spinner arguments 16f and 1.5f, as in the 267 group.
        SpinnerStyle(16f, ColorSource.colorOf(ThemeHolder.iconTheme), 1.5f)
        ColorProvider.provide(ThemeHolder.iconTheme)
        easing = EasingProvider.create()
        listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default
        AnimationEasingBinder.bind(150, 2, easing)

        // This is the third of the four identical 13, 16, 13 and 3 groups.
        ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor
        ColorResolver.resolve(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor
        ThemeTextStyle(
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ShapeLookup.lookup(ThemeHolder.iconTheme),
            FontSizeLookup.lookup(ThemeHolder.iconTheme, 13f),
            ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 16f),
            HashCombiner.resolve(ThemeHolder.iconTheme),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.createSmall(),
            6f,
            SpacingLookup.lookup(ThemeHolder.iconTheme, 13f),
            SpacingLookup.lookup(ThemeHolder.iconTheme, 3f)
        )
        // Spinner arguments 16f and 1.5f again.
        SpinnerStyle(16f, ColorSource.colorOf(ThemeHolder.iconTheme), 1.5f)
        ColorProvider.provide(ThemeHolder.iconTheme)
        easing = EasingProvider.create()
        listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default
        AnimationEasingBinder.bind(150, 2, easing)

        // This is the fourth of the four identical 13, 16, 13 and 3 groups.
        ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor
        ColorResolver.resolve(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor
        ThemeTextStyle(
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ShapeLookup.lookup(ThemeHolder.iconTheme),
            FontSizeLookup.lookup(ThemeHolder.iconTheme, 13f),
            ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 16f),
            HashCombiner.resolve(ThemeHolder.iconTheme),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.createSmall(),
            6f,
            SpacingLookup.lookup(ThemeHolder.iconTheme, 13f),
            SpacingLookup.lookup(ThemeHolder.iconTheme, 3f)
        )
        // Spinner arguments 16f and 1.5f again.
        SpinnerStyle(16f, ColorSource.colorOf(ThemeHolder.iconTheme), 1.5f)
        ColorProvider.provide(ThemeHolder.iconTheme)
        easing = EasingProvider.create()
        listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default
        // Each of the four identical groups ends with its own bind call, so four separate easing
        // instances are bound here in turn.
        AnimationEasingBinder.bind(150, 2, easing)

        // The final group pairs the large text sizes, 15, 20, 16 and 4 with create(), with the
        // smaller 16f and 1.5f spinner. It adds a third ColorSource and ColorProvider pair and has
        // no ThemeColor.Default reads.
        ThemeHolder.iconTheme.coreService.components.palette.scheme.backgroundColor
        ColorResolver.resolve(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette.scheme.rippleColor
        ThemeTextStyle(
            ColorSource.colorOf(ThemeHolder.iconTheme),
            ShapeLookup.lookup(ThemeHolder.iconTheme),
            FontSizeLookup.lookup(ThemeHolder.iconTheme, 15f),
            ContentPaddingResolver.lookup(ThemeHolder.iconTheme, 20f),
            HashCombiner.resolve(ThemeHolder.iconTheme),
            ColorDefaults.colorMap,
            BorderStyle.BorderStyleFactory.create(),
            6f,
            SpacingLookup.lookup(ThemeHolder.iconTheme, 16f),
            SpacingLookup.lookup(ThemeHolder.iconTheme, 4f)
        )
        // This spinner takes the 1.5f width of the 13, 16, 13 and 3 groups, not the 3f or 2f of
        // the stored styles.
        SpinnerStyle(16f, ColorSource.colorOf(ThemeHolder.iconTheme), 1.5f)
        ColorProvider.provide(ThemeHolder.iconTheme)
        // Only here is ThemeHolder.typography read directly. Everywhere else, typography is
        // reached through ThemeHolder.iconTheme.
        ThemeHolder.typography.label
        ColorSource.colorOf(ThemeHolder.iconTheme)
        ColorProvider.provide(ThemeHolder.iconTheme)
        easing = EasingProvider.create()
        listOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        // This is the last use of easing. Neither stored style receives this instance, because
        // each constructor made its own.
        AnimationEasingBinder.bind(150, 2, easing)
    }

    // The same pairing as ComponentStyles2: subtitle is the large style, label the small one.
    override val subtitleStyle: ButtonStyle2
        get() = largeStyle

    /**
     * Each read returns the single smallStyle instance built in init. Callers that compare by
     * identity therefore see the same object every time.
     */
    override val labelStyle: ButtonStyle2
        get() = smallStyle
}

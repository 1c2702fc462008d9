/*
 * Runs, once per construction, a fixed series of ten groups of theme lookups, each building
 * background, content, disabled and ripple colors, a ThemeTextStyle, a SpinnerStyle, an easing and
 * a shake-step list from the shared ThemeHolder.iconTheme. The groups fall into three size tiers:
 * groups one and two use 18/22, groups three to six 15/20, and groups seven to ten 13/16. Values
 * pass only between neighbouring groups. Each group's EasingProvider.standard() result either
 * becomes the tween input for the next group's first background color or goes to
 * AnimationEasingBinder.bind, which happens after groups two and ten. The class holds no state of
 * its own.
 */
package app.ui.style

import app.anim.spec.AnimationEasingBinder
import app.anim.spec.EasingProvider
import progress.spinner.SpinnerStyle
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.ui.theme.ColorDefaults
import app.ui.theme.ThemeHolder
import arrays.ArrayUtils
import border.BorderStyle
import colors.ColorLookup
import colors.ParcelWriter
import indicator.SpinnerDefaults
import app.selection.ContentPaddingResolver
import metrics.TextSizeScaler
import metrics.TextUnitScaler
import motion.ShakeAnimation
import tokens.ColorProvider
import tokens.TweenSupport
import typography.HashCombiner
import typography.ShapeLookup
import app.serialization.DpConverter

/**
 * Has no fields and no methods besides the private step builder, so every instance repeats all ten
 * groups' calls against whatever ThemeHolder.iconTheme holds at that moment.
 */
class ThemeStyleFactory {

    init {
        // Builds the style parts of each button variant in turn; none of the results are kept.
        ThemeHolder.buttonShape
        // Groups one and three open with two plain backgroundColor calls on the theme. Every other
        // group replaces the first of these with one built from the previous group's easing.
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        // Each group reads the ripple color through this same coreService, components, palette,
        // colors chain.
        ThemeHolder.iconTheme.coreService.components.palette().colors().rippleColor()
        ThemeTextStyle.Default
        // Group one keeps the text style parts in named locals before passing them on. Later
        // groups inline the same lookups in the same argument order.
        val textColor = ColorLookup.contentColor(ThemeHolder.iconTheme)
        val textShape = ShapeLookup.resolve(ThemeHolder.iconTheme)
        // The secondary service lookup and the SpinnerDefaults reference appear only in group one.
        ThemeHolder.iconTheme.secondaryService.current()
        SpinnerDefaults
        // Only group one gets its text size from DpConverter.convert without the theme. Every
        // later group passes the size through TextSizeScaler.scaled with ThemeHolder.iconTheme.
        val textSize = DpConverter.convert(18.0f)
        // Padding is 22 in groups one and two, 20 in groups three to six and 16 in groups seven to
        // ten, so it always sits a few units above the text size of its tier.
        val textPadding = ContentPaddingResolver.resolve(ThemeHolder.iconTheme, 22.0f)
        val textBorder = HashCombiner.borderStyle(ThemeHolder.iconTheme)
        val textColorMap = ColorDefaults.getColorMap()
        BorderStyle.Default
        // Groups one to six use create() for the border variant. Groups seven to ten switch to
        // createEmpty().
        val textBorderVariant = BorderStyle.BorderStyleFactory.create()
        // Spacing follows the tiers as 18, 16 and 13, while the inset is 4 for the first six
        // groups and 3 for the last four.
        val textSpacing = TextUnitScaler.scaled(ThemeHolder.iconTheme, 18.0f)
        val textInset = TextUnitScaler.scaled(ThemeHolder.iconTheme, 4.0f)
        // The arguments are positional: color, shape, size, padding, border, color map, border
        // variant, the fixed 6.0f, spacing, inset. All ten groups keep this order and the same
        // 6.0f, so a change to the signature touches every group.
        ThemeTextStyle(
            textColor,
            textShape,
            textSize,
            textPadding,
            textBorder,
            textColorMap,
            textBorderVariant,
            6.0f,
            textSpacing,
            textInset
        )
        // The first and last arguments are 20.0f and 3.0f in groups one to four, 20.0f and 2.0f in
        // groups five and six, and 16.0f and 1.5f in groups seven to ten. The content color always
        // sits between them.
        SpinnerStyle(
            20.0f,
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            3.0f
        )
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        // Kept in a local because group two's opening background color is built from it. The
        // easing made at the end of a group is consumed at the start of the next one, so
        // reordering groups changes which easing feeds which tween.
        val firstEasing = EasingProvider.standard()
        // newShakeSteps builds a new five-element array on each of its ten calls, so no step array
        // is shared between groups.
        ArrayUtils.asList(newShakeSteps())
        ThemeColor.Default
        ThemeTextStyle.Default

        // applyTween gets the same easing as both its first and fourth argument. The 150 and 2
        // here match the values that AnimationEasingBinder.bind receives.
        ParcelWriter.backgroundColor(TweenSupport.applyTween(firstEasing, "easing", 150, firstEasing, 2))
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette().colors().rippleColor()
        // Repeats group one's text style with the same 18/22/18/4 values, except that the size now
        // comes from TextSizeScaler.scaled.
        ThemeTextStyle(
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            ShapeLookup.resolve(ThemeHolder.iconTheme),
            TextSizeScaler.scaled(ThemeHolder.iconTheme, 18.0f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme, 22.0f),
            HashCombiner.borderStyle(ThemeHolder.iconTheme),
            ColorDefaults.getColorMap(),
            BorderStyle.BorderStyleFactory.create(),
            6.0f,
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 18.0f),
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 4.0f)
        )
        SpinnerStyle(
            20.0f,
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            3.0f
        )
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        // Unlike firstEasing, this easing never reaches a tween. It is passed straight to bind
        // below.
        val secondEasing = EasingProvider.standard()
        ArrayUtils.asList(newShakeSteps())
        // The first of the two bind calls. Because secondEasing ends here, group three has no
        // earlier easing to build its first background color from.
        AnimationEasingBinder.bind(150, 2, secondEasing)

        // Group three therefore starts like group one, with two plain background lookups instead
        // of a tween.
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette().colors().rippleColor()
        // Opens the 15/20 tier, with spacing 16 and inset 4. Groups four to six repeat these exact
        // numbers.
        ThemeTextStyle(
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            ShapeLookup.resolve(ThemeHolder.iconTheme),
            TextSizeScaler.scaled(ThemeHolder.iconTheme, 15.0f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme, 20.0f),
            HashCombiner.borderStyle(ThemeHolder.iconTheme),
            ColorDefaults.getColorMap(),
            BorderStyle.BorderStyleFactory.create(),
            6.0f,
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 16.0f),
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 4.0f)
        )
        SpinnerStyle(
            20.0f,
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            3.0f
        )
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        // From here the chain runs without a break. thirdEasing feeds group four's tween,
        // fourthEasing feeds group five's, and so on up to ninthEasing feeding group ten's.
        val thirdEasing = EasingProvider.standard()
        ArrayUtils.asList(newShakeSteps())
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        // Same call shape as group two's opening, with 150 and 2, but fed by thirdEasing.
        ParcelWriter.backgroundColor(TweenSupport.applyTween(thirdEasing, "easing", 150, thirdEasing, 2))
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette().colors().rippleColor()
        ThemeTextStyle(
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            ShapeLookup.resolve(ThemeHolder.iconTheme),
            TextSizeScaler.scaled(ThemeHolder.iconTheme, 15.0f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme, 20.0f),
            HashCombiner.borderStyle(ThemeHolder.iconTheme),
            ColorDefaults.getColorMap(),
            BorderStyle.BorderStyleFactory.create(),
            6.0f,
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 16.0f),
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 4.0f)
        )
        SpinnerStyle(
            20.0f,
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            3.0f
        )
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        val fourthEasing = EasingProvider.standard()
        ArrayUtils.asList(newShakeSteps())
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        ParcelWriter.backgroundColor(TweenSupport.applyTween(fourthEasing, "easing", 150, fourthEasing, 2))
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette().colors().rippleColor()
        ThemeTextStyle(
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            ShapeLookup.resolve(ThemeHolder.iconTheme),
            TextSizeScaler.scaled(ThemeHolder.iconTheme, 15.0f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme, 20.0f),
            HashCombiner.borderStyle(ThemeHolder.iconTheme),
            ColorDefaults.getColorMap(),
            BorderStyle.BorderStyleFactory.create(),
            6.0f,
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 16.0f),
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 4.0f)
        )
        // Groups five and six keep the 20.0f first argument but lower the last to 2.0f. This is
        // the only spinner change inside the 15/20 tier.
        SpinnerStyle(
            20.0f,
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            2.0f
        )
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        val fifthEasing = EasingProvider.standard()
        ArrayUtils.asList(newShakeSteps())
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        ParcelWriter.backgroundColor(TweenSupport.applyTween(fifthEasing, "easing", 150, fifthEasing, 2))
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette().colors().rippleColor()
        // Same 15/20/16/4 values as groups three to five.
        ThemeTextStyle(
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            ShapeLookup.resolve(ThemeHolder.iconTheme),
            TextSizeScaler.scaled(ThemeHolder.iconTheme, 15.0f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme, 20.0f),
            HashCombiner.borderStyle(ThemeHolder.iconTheme),
            ColorDefaults.getColorMap(),
            BorderStyle.BorderStyleFactory.create(),
            6.0f,
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 16.0f),
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 4.0f)
        )
        SpinnerStyle(
            20.0f,
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            2.0f
        )
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        val sixthEasing = EasingProvider.standard()
        ArrayUtils.asList(newShakeSteps())
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        ParcelWriter.backgroundColor(TweenSupport.applyTween(sixthEasing, "easing", 150, sixthEasing, 2))
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette().colors().rippleColor()
        // Opens the smallest tier: size 13, padding 16, spacing 13, inset 3 and the empty border
        // variant. Groups eight to ten repeat it unchanged.
        ThemeTextStyle(
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            ShapeLookup.resolve(ThemeHolder.iconTheme),
            TextSizeScaler.scaled(ThemeHolder.iconTheme, 13.0f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme, 16.0f),
            HashCombiner.borderStyle(ThemeHolder.iconTheme),
            ColorDefaults.getColorMap(),
            BorderStyle.BorderStyleFactory.createEmpty(),
            6.0f,
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 13.0f),
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 3.0f)
        )
        // In groups seven to ten both spinner numbers drop, to 16.0f and 1.5f.
        SpinnerStyle(
            16.0f,
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            1.5f
        )
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        val seventhEasing = EasingProvider.standard()
        ArrayUtils.asList(newShakeSteps())
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        // Fed by seventhEasing from the group just above.
        ParcelWriter.backgroundColor(TweenSupport.applyTween(seventhEasing, "easing", 150, seventhEasing, 2))
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette().colors().rippleColor()
        ThemeTextStyle(
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            ShapeLookup.resolve(ThemeHolder.iconTheme),
            TextSizeScaler.scaled(ThemeHolder.iconTheme, 13.0f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme, 16.0f),
            HashCombiner.borderStyle(ThemeHolder.iconTheme),
            ColorDefaults.getColorMap(),
            BorderStyle.BorderStyleFactory.createEmpty(),
            6.0f,
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 13.0f),
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 3.0f)
        )
        SpinnerStyle(
            16.0f,
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            1.5f
        )
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        val eighthEasing = EasingProvider.standard()
        ArrayUtils.asList(newShakeSteps())
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        ParcelWriter.backgroundColor(TweenSupport.applyTween(eighthEasing, "easing", 150, eighthEasing, 2))
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette().colors().rippleColor()
        // Group nine's text style, with the same 13/16/13/3 values and empty border variant as
        // groups seven, eight and ten.
        ThemeTextStyle(
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            ShapeLookup.resolve(ThemeHolder.iconTheme),
            TextSizeScaler.scaled(ThemeHolder.iconTheme, 13.0f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme, 16.0f),
            HashCombiner.borderStyle(ThemeHolder.iconTheme),
            ColorDefaults.getColorMap(),
            BorderStyle.BorderStyleFactory.createEmpty(),
            6.0f,
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 13.0f),
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 3.0f)
        )
        SpinnerStyle(
            16.0f,
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            1.5f
        )
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        val ninthEasing = EasingProvider.standard()
        ArrayUtils.asList(newShakeSteps())
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default

        // The last tween, built from ninthEasing. It is the last place an easing feeds the
        // following group.
        ParcelWriter.backgroundColor(TweenSupport.applyTween(ninthEasing, "easing", 150, ninthEasing, 2))
        ParcelWriter.backgroundColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ColorLookup.contentColor(ThemeHolder.iconTheme)
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        ThemeHolder.iconTheme.coreService.components.palette().colors().rippleColor()
        ThemeTextStyle(
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            ShapeLookup.resolve(ThemeHolder.iconTheme),
            TextSizeScaler.scaled(ThemeHolder.iconTheme, 13.0f),
            ContentPaddingResolver.resolve(ThemeHolder.iconTheme, 16.0f),
            HashCombiner.borderStyle(ThemeHolder.iconTheme),
            ColorDefaults.getColorMap(),
            BorderStyle.BorderStyleFactory.createEmpty(),
            6.0f,
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 13.0f),
            TextUnitScaler.scaled(ThemeHolder.iconTheme, 3.0f)
        )
        SpinnerStyle(
            16.0f,
            ColorLookup.contentColor(ThemeHolder.iconTheme),
            1.5f
        )
        ColorProvider.disabledContentColor(ThemeHolder.iconTheme)
        // Like secondEasing, the final easing is not followed by another group, so it goes to bind
        // instead of a tween.
        val tenthEasing = EasingProvider.standard()
        ArrayUtils.asList(newShakeSteps())
        ThemeColor.Default
        ThemeColor.Default
        ThemeTextStyle.Default
        // The second and last bind call, with the same 150 and 2 as the first. Groups three to ten
        // make up the run of calls between the two binds.
        AnimationEasingBinder.bind(150, 2, tenthEasing)
    }

    // Offsets of the shake animation: out, back and forth, then at rest.
    private fun newShakeSteps(): Array<ShakeAnimation.Step> = arrayOf(
        ShakeAnimation.Step(0, 1.5f),
        ShakeAnimation.Step(10, -1.5f),
        ShakeAnimation.Step(10, 1.5f),
        ShakeAnimation.Step(10, -1.5f),
        ShakeAnimation.Step(10, 0.0f)
    )

}

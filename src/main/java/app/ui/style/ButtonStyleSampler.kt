/*
 * Builds ten tiers of button style values, primary through denary, each time ButtonStyleSampler is
 * constructed, with every tier repeating the same run of color, text, spinner, easing and
 * shake-step lookups at different sizes. Nearly every lookup takes ThemeHolder.iconTheme cast to
 * DefaultServiceModule. From the secondary tier on, most backgrounds come from
 * AnimationSpec.tweenTheme fed with the previous tier's easing config, which ties the tiers to
 * this order. All results are locals of the init block, and AnimationEasingBinder.bind runs twice:
 * after the secondary tier and at the very end.
 */
package app.ui.style

import animation.ShakeAnimation.ShakeAnimationStep
import arrays.ArrayUtils
import border.BorderStyle
import colors.ColorProvider
import defaults.SpinnerDefaults
import lookup.HashCombiner
import lookup.ShapeLookup
import palette.AnimationSpec
import palette.DisabledColorProvider
import app.parcel.ParcelUtils
import app.selection.ContentPaddingResolver
import selection.SpacingLookup
import selection.TextSizeLookup
import app.serialization.DpConverter
import app.service.DefaultServiceModule
import app.anim.spec.AnimationEasingBinder
import app.anim.spec.EasingProvider
import progress.spinner.SpinnerStyle
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.ui.theme.ColorDefaults
import app.ui.theme.ThemeHolder

/**
 * Has no constructor parameters and no members besides the init block, so each construction
 * repeats every lookup below. Each `as DefaultServiceModule` throws if ThemeHolder.iconTheme, or a
 * tweenTheme result, is null or of another type, and construction fails with it.
 */
class ButtonStyleSampler {
    /**
     * Each tier runs the same sequence: background, disabled background, content, disabled
     * content, icon, disabled icon, ripple, label style, spinner style, spinner color, easing
     * config, shake steps. Between tiers only the label sizes, border factory, spinner numbers and
     * background source change.
     */
    init {
        val shape = ThemeHolder.shapeDefaults
        // The chain calls current() again for every lookup instead of holding one reference, so
        // the background here and the ripple below each get whatever current() returns at that
        // moment.
        val primaryBg              = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().background()
        // Disabled colors come from separate providers that take the whole module, not from the
        // button colors read through the chain above.
        val primaryBgDisabled      = ColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        // Content, icon, label color and the spinner style color all come from this same
        // ParcelUtils.resolveComponent call with the same argument. They match only as long as all
        // of them keep using this call.
        val primaryContent         = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Disabled content, disabled icon and the spinner color all come from
        // DisabledColorProvider.disabledContent with the same module. The spinner color therefore
        // matches the disabled content color, not the enabled one.
        val primaryContentDisabled = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val primaryIcon            = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val primaryIconDisabled    = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Read through the same button chain as the background, with ripple() in place of
        // background().
        val primaryRipple          = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().ripple()
        val defaultTextStyle = ThemeTextStyle.Default
        // Same call as primaryContent. Each later tier repeats it inline as the first
        // ThemeTextStyle argument instead of naming it.
        val labelColor = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Becomes the second ThemeTextStyle argument. Every later tier repeats this exact call
        // inline.
        val labelFontFamily = ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule)
        // result is not used
        (ThemeHolder.iconTheme as DefaultServiceModule).settingsService.state()
        // Read once for the primary tier only. Later tiers build their SpinnerStyle without
        // consulting these defaults.
        val spinnerDefaults = SpinnerDefaults.DEFAULT
        // Only the primary tier converts its label size with DpConverter.convert. Every later tier
        // passes its size through TextSizeLookup.size with the module, so primary and secondary
        // both start from 18f but through different calls.
        val labelSize = DpConverter.convert(18f)
        // 22f pairs with the 18f size in the primary and secondary tiers. Tertiary through senary
        // use 20f with 15f, and septenary through denary use 16f with 13f.
        val labelLineHeight = ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 22f)
        val labelBorderStyle = HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule)
        val labelColorMap = ColorDefaults.colorMap
        // The label style below takes BorderStyle.BorderStyleFactory.forLarge() rather than this
        // base value.
        val baseBorderStyle = BorderStyle.base
        // Argument order, kept by every tier: color, ShapeLookup result, size,
        // ContentPaddingResolver result, HashCombiner result, color map, border factory, 6f, and
        // two SpacingLookup values. 6f is the same in all ten tiers. The spacing pair is 18f/4f
        // here and in secondary, 16f/4f for tertiary to senary, and 13f/3f for septenary to
        // denary.
        val labelStyle = ThemeTextStyle(labelColor, labelFontFamily, labelSize, labelLineHeight, labelBorderStyle, labelColorMap, BorderStyle.BorderStyleFactory.forLarge(), 6f, SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 18f), SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 4f))
        // SpinnerStyle takes a first number, a color and a second number. Primary through
        // quaternary use 20f and 3f, quinary and senary use 20f and 2f, and septenary through
        // denary use 16f and 1.5f.
        val progressStyle = SpinnerStyle(20f, ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), 3f)
        // Spinner color comes from the disabled-content provider, so it matches
        // primaryContentDisabled rather than primaryContent.
        val spinnerColor = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Must exist before secondaryBg, which passes it to AnimationSpec.tweenTheme in both
        // config slots. Moving it below that line would not compile.
        val interactionConfig = EasingProvider.easing()
        // Five steps, the same in every tier. The first argument is 0 and then 10 four times,
        // totaling 40. The second argument goes 1.5f, -1.5f, 1.5f, -1.5f and ends at 0f.
        val animSteps = arrayOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        // Each tier builds and passes its own array, so no two tiers share an array instance.
        // Editing one tier's steps leaves the others as they were.
        ArrayUtils.asList(animSteps)
        // Only the primary tier names these as hookStyle and hookTextStyle. From tertiary on, each
        // tier takes outlined, plain and hook text styles, all Default values.
        val hookStyle = ThemeColor.Default
        val hookTextStyle = ThemeTextStyle.Default
        // Unlike primary, this background comes from the module that AnimationSpec.tweenTheme
        // returns for the primary easing config, "easing", 150 and 2. The result is cast, so
        // tweenTheme must return a DefaultServiceModule. The other secondary colors still read
        // ThemeHolder.iconTheme directly.
        val secondaryBg              = (AnimationSpec.tweenTheme(interactionConfig, "easing", 150, interactionConfig, 2) as DefaultServiceModule).coreService.components.current().colors().button().background()
        val secondaryBgDisabled      = ColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val secondaryContent         = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val secondaryContentDisabled = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val secondaryIcon            = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val secondaryIconDisabled    = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val secondaryRipple          = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().ripple()
        // Same numbers as the primary label style (18f, 22f, forLarge, 18f and 4f spacing), but
        // the size goes through TextSizeLookup.size instead of DpConverter.convert.
        val secondaryLabelStyle = ThemeTextStyle(ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule), TextSizeLookup.size(ThemeHolder.iconTheme as DefaultServiceModule, 18f), ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 22f), HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule), ColorDefaults.colorMap, BorderStyle.BorderStyleFactory.forLarge(), 6f, SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 18f), SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 4f))
        // Same 20f and 3f as primary.
        val secondaryProgressStyle = SpinnerStyle(20f, ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), 3f)
        val secondarySpinnerColor = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // No tweenTheme call takes this config, because tertiaryBg reads ThemeHolder.iconTheme
        // directly. Its only use is the bind call right after the shake steps.
        val secondaryInteractionConfig = EasingProvider.easing()
        val secondaryAnimSteps = arrayOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ArrayUtils.asList(secondaryAnimSteps)
        // Uses the same 150 and 2 that every tweenTheme call uses. This call and the final one are
        // the only two binds: secondary's config is bound here, denary's at the end, and every
        // other config goes only to the next tier's tweenTheme.
        AnimationEasingBinder.bind(150, 2, secondaryInteractionConfig)
        // Primary and tertiary are the only tiers that read their background straight from
        // ThemeHolder.iconTheme. Every other tier gets it through tweenTheme.
        val tertiaryBg              = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().background()
        val tertiaryBgDisabled      = ColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val tertiaryContent         = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val tertiaryContentDisabled = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val tertiaryIcon            = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val tertiaryIconDisabled    = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val tertiaryRipple          = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().ripple()
        // First tier with the mid sizes: 15f size, 20f, forLarge, and spacing of 16f and 4f.
        // Quaternary through senary repeat these exactly.
        val tertiaryLabelStyle = ThemeTextStyle(ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule), TextSizeLookup.size(ThemeHolder.iconTheme as DefaultServiceModule, 15f), ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 20f), HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule), ColorDefaults.colorMap, BorderStyle.BorderStyleFactory.forLarge(), 6f, SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 16f), SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 4f))
        // Still 20f and 3f. The second number drops to 2f at quinary.
        val tertiaryProgressStyle = SpinnerStyle(20f, ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), 3f)
        val tertiarySpinnerColor = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Feeds quaternaryBg's tweenTheme call, so it must stay above that line.
        val tertiaryInteractionConfig = EasingProvider.easing()
        val tertiaryAnimSteps = arrayOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ArrayUtils.asList(tertiaryAnimSteps)
        // All three take Default values, like the same trio in each tier through denary.
        val tertiaryOutlinedStyle = ThemeColor.Default
        val tertiaryStyle = ThemeColor.Default
        val tertiaryHookTextStyle = ThemeTextStyle.Default
        // Built from tertiaryInteractionConfig. For example, changing the easing that
        // EasingProvider returns for the tertiary tier changes the module whose button background
        // lands here.
        val quaternaryBg              = (AnimationSpec.tweenTheme(tertiaryInteractionConfig, "easing", 150, tertiaryInteractionConfig, 2) as DefaultServiceModule).coreService.components.current().colors().button().background()
        val quaternaryBgDisabled      = ColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val quaternaryContent         = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val quaternaryContentDisabled = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val quaternaryIcon            = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val quaternaryIconDisabled    = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val quaternaryRipple          = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().ripple()
        // Identical in arguments to the tertiary label style.
        val quaternaryLabelStyle = ThemeTextStyle(ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule), TextSizeLookup.size(ThemeHolder.iconTheme as DefaultServiceModule, 15f), ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 20f), HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule), ColorDefaults.colorMap, BorderStyle.BorderStyleFactory.forLarge(), 6f, SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 16f), SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 4f))
        val quaternaryProgressStyle = SpinnerStyle(20f, ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), 3f)
        val quaternarySpinnerColor = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Feeds quinaryBg's tweenTheme call.
        val quaternaryInteractionConfig = EasingProvider.easing()
        val quaternaryAnimSteps = arrayOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ArrayUtils.asList(quaternaryAnimSteps)
        val quaternaryOutlinedStyle = ThemeColor.Default
        val quaternaryStyle = ThemeColor.Default
        val quaternaryHookTextStyle = ThemeTextStyle.Default
        // Built from quaternaryInteractionConfig, continuing the chain in which each tier's easing
        // config supplies the next tier's background.
        val quinaryBg              = (AnimationSpec.tweenTheme(quaternaryInteractionConfig, "easing", 150, quaternaryInteractionConfig, 2) as DefaultServiceModule).coreService.components.current().colors().button().background()
        val quinaryBgDisabled      = ColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val quinaryContent         = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val quinaryContentDisabled = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val quinaryIcon            = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val quinaryIconDisabled    = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val quinaryRipple          = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().ripple()
        val quinaryLabelStyle = ThemeTextStyle(ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule), TextSizeLookup.size(ThemeHolder.iconTheme as DefaultServiceModule, 15f), ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 20f), HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule), ColorDefaults.colorMap, BorderStyle.BorderStyleFactory.forLarge(), 6f, SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 16f), SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 4f))
        // First tier whose second SpinnerStyle number is 2f instead of 3f. The first number stays
        // 20f.
        val quinaryProgressStyle = SpinnerStyle(20f, ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), 2f)
        val quinarySpinnerColor = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Feeds senaryBg's tweenTheme call.
        val quinaryInteractionConfig = EasingProvider.easing()
        val quinaryAnimSteps = arrayOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ArrayUtils.asList(quinaryAnimSteps)
        val quinaryOutlinedStyle = ThemeColor.Default
        val quinaryStyle = ThemeColor.Default
        val quinaryHookTextStyle = ThemeTextStyle.Default
        // Built from quinaryInteractionConfig.
        val senaryBg              = (AnimationSpec.tweenTheme(quinaryInteractionConfig, "easing", 150, quinaryInteractionConfig, 2) as DefaultServiceModule).coreService.components.current().colors().button().background()
        val senaryBgDisabled      = ColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val senaryContent         = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val senaryContentDisabled = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val senaryIcon            = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val senaryIconDisabled    = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val senaryRipple          = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().ripple()
        val senaryLabelStyle = ThemeTextStyle(ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule), TextSizeLookup.size(ThemeHolder.iconTheme as DefaultServiceModule, 15f), ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 20f), HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule), ColorDefaults.colorMap, BorderStyle.BorderStyleFactory.forLarge(), 6f, SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 16f), SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 4f))
        // Same 20f and 2f as quinary.
        val senaryProgressStyle = SpinnerStyle(20f, ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), 2f)
        val senarySpinnerColor = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Feeds septenaryBg's tweenTheme call.
        val senaryInteractionConfig = EasingProvider.easing()
        val senaryAnimSteps = arrayOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ArrayUtils.asList(senaryAnimSteps)
        val senaryOutlinedStyle = ThemeColor.Default
        val senaryStyle = ThemeColor.Default
        val senaryHookTextStyle = ThemeTextStyle.Default
        // Built from senaryInteractionConfig.
        val septenaryBg              = (AnimationSpec.tweenTheme(senaryInteractionConfig, "easing", 150, senaryInteractionConfig, 2) as DefaultServiceModule).coreService.components.current().colors().button().background()
        val septenaryBgDisabled      = ColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val septenaryContent         = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val septenaryContentDisabled = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val septenaryIcon            = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val septenaryIconDisabled    = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val septenaryRipple          = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().ripple()
        // First tier with the small sizes: 13f size, 16f, BorderStyleFactory.forSmall() instead of
        // forLarge(), and spacing of 13f and 3f. Octonary through denary repeat these exactly. The
        // 6f argument still does not change.
        val septenaryLabelStyle = ThemeTextStyle(ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule), TextSizeLookup.size(ThemeHolder.iconTheme as DefaultServiceModule, 13f), ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f), HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule), ColorDefaults.colorMap, BorderStyle.BorderStyleFactory.forSmall(), 6f, SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 13f), SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 3f))
        // Both numbers shrink here, to 16f and 1.5f, and stay there through denary.
        val septenaryProgressStyle = SpinnerStyle(16f, ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), 1.5f)
        val septenarySpinnerColor = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Feeds octonaryBg's tweenTheme call.
        val septenaryInteractionConfig = EasingProvider.easing()
        val septenaryAnimSteps = arrayOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ArrayUtils.asList(septenaryAnimSteps)
        val septenaryOutlinedStyle = ThemeColor.Default
        val septenaryStyle = ThemeColor.Default
        val septenaryHookTextStyle = ThemeTextStyle.Default
        // Built from septenaryInteractionConfig.
        val octonaryBg              = (AnimationSpec.tweenTheme(septenaryInteractionConfig, "easing", 150, septenaryInteractionConfig, 2) as DefaultServiceModule).coreService.components.current().colors().button().background()
        val octonaryBgDisabled      = ColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val octonaryContent         = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val octonaryContentDisabled = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val octonaryIcon            = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val octonaryIconDisabled    = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val octonaryRipple          = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().ripple()
        // Identical in arguments to the septenary label style.
        val octonaryLabelStyle = ThemeTextStyle(ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule), TextSizeLookup.size(ThemeHolder.iconTheme as DefaultServiceModule, 13f), ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f), HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule), ColorDefaults.colorMap, BorderStyle.BorderStyleFactory.forSmall(), 6f, SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 13f), SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 3f))
        val octonaryProgressStyle = SpinnerStyle(16f, ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), 1.5f)
        val octonarySpinnerColor = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Feeds nonaryBg's tweenTheme call.
        val octonaryInteractionConfig = EasingProvider.easing()
        val octonaryAnimSteps = arrayOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ArrayUtils.asList(octonaryAnimSteps)
        val octonaryOutlinedStyle = ThemeColor.Default
        val octonaryStyle = ThemeColor.Default
        val octonaryHookTextStyle = ThemeTextStyle.Default
        // Built from octonaryInteractionConfig.
        val nonaryBg              = (AnimationSpec.tweenTheme(octonaryInteractionConfig, "easing", 150, octonaryInteractionConfig, 2) as DefaultServiceModule).coreService.components.current().colors().button().background()
        val nonaryBgDisabled      = ColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val nonaryContent         = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val nonaryContentDisabled = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val nonaryIcon            = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val nonaryIconDisabled    = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val nonaryRipple          = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().ripple()
        val nonaryLabelStyle = ThemeTextStyle(ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule), TextSizeLookup.size(ThemeHolder.iconTheme as DefaultServiceModule, 13f), ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f), HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule), ColorDefaults.colorMap, BorderStyle.BorderStyleFactory.forSmall(), 6f, SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 13f), SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 3f))
        val nonaryProgressStyle = SpinnerStyle(16f, ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), 1.5f)
        val nonarySpinnerColor = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // Feeds denaryBg's tweenTheme call.
        val nonaryInteractionConfig = EasingProvider.easing()
        val nonaryAnimSteps = arrayOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ArrayUtils.asList(nonaryAnimSteps)
        val nonaryOutlinedStyle = ThemeColor.Default
        val nonaryStyle = ThemeColor.Default
        val nonaryHookTextStyle = ThemeTextStyle.Default
        // Built from nonaryInteractionConfig, the last link in the chain. Traced back, denary
        // depends on nonary, which depends on octonary, and so on down to tertiary.
        val denaryBg              = (AnimationSpec.tweenTheme(nonaryInteractionConfig, "easing", 150, nonaryInteractionConfig, 2) as DefaultServiceModule).coreService.components.current().colors().button().background()
        val denaryBgDisabled      = ColorProvider.disabledBackground(ThemeHolder.iconTheme as DefaultServiceModule)
        val denaryContent         = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val denaryContentDisabled = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val denaryIcon            = ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule)
        val denaryIconDisabled    = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        val denaryRipple          = (ThemeHolder.iconTheme as DefaultServiceModule).coreService.components.current().colors().button().ripple()
        // Same small-tier numbers as septenary: 13f, 16f, forSmall, 13f and 3f.
        val denaryLabelStyle = ThemeTextStyle(ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), ShapeLookup.lookup(ThemeHolder.iconTheme as DefaultServiceModule), TextSizeLookup.size(ThemeHolder.iconTheme as DefaultServiceModule, 13f), ContentPaddingResolver.resolve(ThemeHolder.iconTheme as DefaultServiceModule, 16f), HashCombiner.combine(ThemeHolder.iconTheme as DefaultServiceModule), ColorDefaults.colorMap, BorderStyle.BorderStyleFactory.forSmall(), 6f, SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 13f), SpacingLookup.spacing(ThemeHolder.iconTheme as DefaultServiceModule, 3f))
        val denaryProgressStyle = SpinnerStyle(16f, ParcelUtils.resolveComponent(ThemeHolder.iconTheme as DefaultServiceModule), 1.5f)
        val denarySpinnerColor = DisabledColorProvider.disabledContent(ThemeHolder.iconTheme as DefaultServiceModule)
        // No later tier takes this config, so its only use is the closing bind call.
        val denaryInteractionConfig = EasingProvider.easing()
        val denaryAnimSteps = arrayOf(
            ShakeAnimationStep(0, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 1.5f),
            ShakeAnimationStep(10, -1.5f),
            ShakeAnimationStep(10, 0f)
        )
        ArrayUtils.asList(denaryAnimSteps)
        val denaryOutlinedStyle = ThemeColor.Default
        val denaryStyle = ThemeColor.Default
        val denaryHookTextStyle = ThemeTextStyle.Default
        // Binds the denary config with the same 150 and 2 used for the secondary bind. It runs
        // last, after every tier's values are built.
        AnimationEasingBinder.bind(150, 2, denaryInteractionConfig)
    }
}

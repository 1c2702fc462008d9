package app.ui.style

import app.anim.ShakeSpec
import app.anim.spec.AnimationEasingBinder
import app.anim.spec.EasingProvider
import app.selection.FontSizes
import app.selection.IconSizes
import app.selection.TextMetrics
import app.serialization.DpConverter
import app.service.DefaultServiceModule
import app.text.font.TextWeight
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import app.ui.colors.ContainerColors
import app.ui.colors.ContentColors
import app.ui.scheme.ThemeScheme
import app.ui.state.DisabledColors
import app.ui.text.ThemeFontFamilies
import app.ui.text.ThemeFontWeights
import app.ui.theme.DefaultFonts
import app.ui.theme.ThemeHolder
import app.util.ListFactory
import progress.spinner.SpinnerStyle

/**
 * Resolves the button style variants from the current theme. Each block reads its colours,
 * builds the title text style, the loading spinner, the shake keyframes and the press transition.
 */
class StylePresets {
    /**
     * All of this type's work happens at construction, in ten run blocks executed top to bottom.
     * Every value is looked up by calling ThemeHolder.current() again and casting the result to
     * ThemeScheme. If the current theme is not a ThemeScheme, the first cast throws
     * ClassCastException and the constructor fails before any later block runs. If current()
     * changes while init is running, later lookups in the same block see the new scheme.
     */
    init {
        val provider = ThemeHolder.provider

        // The first variant uses base values 18 for text, 22 for the icon, 18 for line height and
        // 4 for letter spacing, with spinner numbers 20 and 3. It is the only one of the ten
        // blocks whose font size goes through DpConverter.sp rather than FontSizes.scaled.
        run {
            // The normal and disabled backgrounds go through the same ContainerColors.container
            // call with the same scheme argument. The disabled look therefore depends on that
            // helper rather than on a separate disabled-colour lookup.
            val backgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val disabledBackgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            // Enabled foreground colours (title, icon, text and spinner) all come from
            // ContentColors.content. Their disabled counterparts come from
            // DisabledColors.disabledContent, and every block keeps that pairing.
            val titleColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledTitleColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val iconColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledIconColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            // The ripple is resolved through ContainerColors.container, the same helper and
            // argument as the backgrounds above.
            val rippleColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            // ThemeTextStyle.Default is read here without a theme lookup. Only this first block
            // takes it under this name.
            val defaultTextStyle = ThemeTextStyle.Default
            val textColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            // The font family is resolved per scheme, so a theme switch between constructions can
            // yield a different family for the same variant.
            val fontFamily = ThemeFontFamilies.fontFamily(ThemeHolder.current() as ThemeScheme)
            (ThemeHolder.current() as ThemeScheme).getService().getModule()
            val serviceModule = DefaultServiceModule
            // DpConverter.sp is given only the literal 18 and no scheme. By contrast, the next
            // block passes the same 18 together with the scheme to FontSizes.scaled.
            val fontSize = DpConverter.sp(18.0f)
            // The icon base of 22 is scaled through the scheme, like the sizes in every block.
            val iconSize = IconSizes.scaled(ThemeHolder.current() as ThemeScheme, 22.0f)
            val fontWeight = ThemeFontWeights.fontWeight(ThemeHolder.current() as ThemeScheme)
            // The fallback family comes from DefaultFonts with no scheme argument. Every block
            // takes it the same way.
            val fallbackFamily = DefaultFonts.fontFamily()
            val defaultWeight = TextWeight.Default
            val fallbackWeight = TextWeight.strong()
            // Line height (base 18) and letter spacing (base 4) both go through TextMetrics.scaled
            // with the current scheme. Their results therefore follow whatever scaling that scheme
            // applies.
            val lineHeight = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 18.0f)
            val letterSpacing = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 4.0f)
            // The constructor receives ten positional arguments in this order: text colour,
            // family, font size, icon size, weight, fallback family, fallback weight, the literal
            // 6.0f, line height and letter spacing. Because nothing names them, reordering the
            // locals or the call changes which value lands in which slot. Each later block repeats
            // this exact order.
            ThemeTextStyle(textColor, fontFamily, fontSize, iconSize, fontWeight, fallbackFamily, fallbackWeight, 6.0f, lineHeight, letterSpacing)
            val spinnerColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            // The spinner takes its numbers as literals (20 and 3 here) around the content colour.
            // Later blocks vary only those two numbers.
            SpinnerStyle(20.0f, spinnerColor, 3.0f)
            val disabledSpinnerColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            // The easing is fetched once per block and held until the tween call at the end of the
            // block, so it must be obtained before that call.
            val easing = EasingProvider.standard()
            // Offsets alternate every 10 ms and settle back at 0
            ListFactory.of(arrayOf(ShakeSpec.Frame(0, 1.5f), ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 1.5f),
                    ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 0.0f)))
            // The subtitle colour is the fixed ThemeColor.Secondary rather than a scheme lookup,
            // and the subtitle style is the default text style. This block defines no disabled
            // subtitle colour, while blocks three to ten do.
            val subtitleColor = ThemeColor.Secondary
            val subtitleStyle = ThemeTextStyle.Default
            // The tween is built from 150, 2 and the block's easing. All ten blocks pass these
            // same three values.
            AnimationEasingBinder.tween(150, 2, easing)
        }

        // The second variant keeps the first block's base numbers (18, 22, 18 and 4, with spinner
        // numbers 20 and 3). It differs in two ways: its font size is scaled through FontSizes
        // with the scheme, and it sets no subtitle values.
        run {
            val backgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val disabledBackgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val titleColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledTitleColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val iconColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledIconColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val rippleColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val textColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val fontFamily = ThemeFontFamilies.fontFamily(ThemeHolder.current() as ThemeScheme)
            // The same 18 that the first block sent to DpConverter.sp is scaled here with the
            // scheme. The two blocks can therefore produce different text sizes from one base
            // number.
            val fontSize = FontSizes.scaled(ThemeHolder.current() as ThemeScheme, 18.0f)
            val iconSize = IconSizes.scaled(ThemeHolder.current() as ThemeScheme, 22.0f)
            val fontWeight = ThemeFontWeights.fontWeight(ThemeHolder.current() as ThemeScheme)
            val fallbackFamily = DefaultFonts.fontFamily()
            val fallbackWeight = TextWeight.strong()
            val lineHeight = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 18.0f)
            val letterSpacing = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 4.0f)
            // This block's text style is assembled in the same argument order as the first, from
            // the values resolved above.
            ThemeTextStyle(textColor, fontFamily, fontSize, iconSize, fontWeight, fallbackFamily, fallbackWeight, 6.0f, lineHeight, letterSpacing)
            val spinnerColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            // Spinner numbers 20 and 3 match the first block.
            SpinnerStyle(20.0f, spinnerColor, 3.0f)
            val disabledSpinnerColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val easing = EasingProvider.standard()
            // These are the same five shake frames used in every block. The first frame's leading
            // argument is 0 and the other four have 10, with offsets 1.5, -1.5, 1.5, -1.5 and 0,
            // so the offsets sum to 0.
            ListFactory.of(arrayOf(ShakeSpec.Frame(0, 1.5f), ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 1.5f),
                    ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 0.0f)))
            // The press transition uses the same tween values as the first block.
            AnimationEasingBinder.tween(150, 2, easing)
        }

        // The third variant steps the base numbers down to 15 for text, 20 for the icon and 16 for
        // line height, keeping letter spacing at 4 and spinner numbers 20 and 3. This block is the
        // first to add a disabled subtitle colour.
        run {
            val backgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val disabledBackgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val titleColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledTitleColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val iconColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledIconColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val rippleColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val textColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val fontFamily = ThemeFontFamilies.fontFamily(ThemeHolder.current() as ThemeScheme)
            // With base 15 instead of 18, the scaled font size is smaller by the same ratio,
            // provided FontSizes.scaled is proportional. For example, a factor of 2 would give 30
            // here against 36 in the second block.
            val fontSize = FontSizes.scaled(ThemeHolder.current() as ThemeScheme, 15.0f)
            val iconSize = IconSizes.scaled(ThemeHolder.current() as ThemeScheme, 20.0f)
            val fontWeight = ThemeFontWeights.fontWeight(ThemeHolder.current() as ThemeScheme)
            val fallbackFamily = DefaultFonts.fontFamily()
            val fallbackWeight = TextWeight.strong()
            // Line height is based on 16 here, one more than the font base of 15. In the first two
            // blocks and the last four, the two bases are equal.
            val lineHeight = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 16.0f)
            val letterSpacing = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 4.0f)
            ThemeTextStyle(textColor, fontFamily, fontSize, iconSize, fontWeight, fallbackFamily, fallbackWeight, 6.0f, lineHeight, letterSpacing)
            val spinnerColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            SpinnerStyle(20.0f, spinnerColor, 3.0f)
            val disabledSpinnerColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val easing = EasingProvider.standard()
            ListFactory.of(arrayOf(ShakeSpec.Frame(0, 1.5f), ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 1.5f),
                    ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 0.0f)))
            // Both the enabled and disabled subtitle colours are ThemeColor.Secondary, so the
            // subtitle keeps one colour across the enabled and disabled states.
            val subtitleColor = ThemeColor.Secondary
            val disabledSubtitleColor = ThemeColor.Secondary
            val subtitleStyle = ThemeTextStyle.Default
            // The tween values are unchanged from the earlier blocks.
            AnimationEasingBinder.tween(150, 2, easing)
        }

        // The fourth variant repeats the third block's numbers exactly (15, 20, 16 and 4, with
        // spinner numbers 20 and 3). Each block holds its own copy of the literals, so editing one
        // block leaves the other as it is.
        run {
            val backgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val disabledBackgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val titleColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledTitleColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val iconColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledIconColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val rippleColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val textColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val fontFamily = ThemeFontFamilies.fontFamily(ThemeHolder.current() as ThemeScheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as ThemeScheme, 15.0f)
            val iconSize = IconSizes.scaled(ThemeHolder.current() as ThemeScheme, 20.0f)
            val fontWeight = ThemeFontWeights.fontWeight(ThemeHolder.current() as ThemeScheme)
            val fallbackFamily = DefaultFonts.fontFamily()
            val fallbackWeight = TextWeight.strong()
            val lineHeight = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 16.0f)
            val letterSpacing = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 4.0f)
            // The text style call uses the same argument order and the same 6.0f literal as every
            // other block.
            ThemeTextStyle(textColor, fontFamily, fontSize, iconSize, fontWeight, fallbackFamily, fallbackWeight, 6.0f, lineHeight, letterSpacing)
            val spinnerColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            // Spinner numbers 20 and 3 are the same as in the third block.
            SpinnerStyle(20.0f, spinnerColor, 3.0f)
            val disabledSpinnerColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val easing = EasingProvider.standard()
            ListFactory.of(arrayOf(ShakeSpec.Frame(0, 1.5f), ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 1.5f),
                    ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 0.0f)))
            val subtitleColor = ThemeColor.Secondary
            val disabledSubtitleColor = ThemeColor.Secondary
            val subtitleStyle = ThemeTextStyle.Default
            // The press tween matches all other blocks.
            AnimationEasingBinder.tween(150, 2, easing)
        }

        // The fifth variant uses the third and fourth blocks' text and icon bases (15, 20, 16 and
        // 4). Its spinner's second number drops from 3 to 2.
        run {
            val backgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val disabledBackgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val titleColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledTitleColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val iconColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledIconColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val rippleColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val textColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val fontFamily = ThemeFontFamilies.fontFamily(ThemeHolder.current() as ThemeScheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as ThemeScheme, 15.0f)
            val iconSize = IconSizes.scaled(ThemeHolder.current() as ThemeScheme, 20.0f)
            val fontWeight = ThemeFontWeights.fontWeight(ThemeHolder.current() as ThemeScheme)
            val fallbackFamily = DefaultFonts.fontFamily()
            val fallbackWeight = TextWeight.strong()
            val lineHeight = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 16.0f)
            val letterSpacing = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 4.0f)
            ThemeTextStyle(textColor, fontFamily, fontSize, iconSize, fontWeight, fallbackFamily, fallbackWeight, 6.0f, lineHeight, letterSpacing)
            val spinnerColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            // The second spinner number is 2 here and in the sixth block. It is 3 in the first
            // four blocks and 1.5 in the last four.
            SpinnerStyle(20.0f, spinnerColor, 2.0f)
            val disabledSpinnerColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val easing = EasingProvider.standard()
            ListFactory.of(arrayOf(ShakeSpec.Frame(0, 1.5f), ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 1.5f),
                    ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 0.0f)))
            val subtitleColor = ThemeColor.Secondary
            val disabledSubtitleColor = ThemeColor.Secondary
            val subtitleStyle = ThemeTextStyle.Default
            // Only the spinner differs from the fourth block, so the press tween is unchanged.
            AnimationEasingBinder.tween(150, 2, easing)
        }

        // The sixth variant repeats the fifth block's values, including spinner numbers 20 and 2.
        run {
            val backgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val disabledBackgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val titleColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledTitleColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val iconColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledIconColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val rippleColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val textColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val fontFamily = ThemeFontFamilies.fontFamily(ThemeHolder.current() as ThemeScheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as ThemeScheme, 15.0f)
            val iconSize = IconSizes.scaled(ThemeHolder.current() as ThemeScheme, 20.0f)
            val fontWeight = ThemeFontWeights.fontWeight(ThemeHolder.current() as ThemeScheme)
            val fallbackFamily = DefaultFonts.fontFamily()
            val fallbackWeight = TextWeight.strong()
            val lineHeight = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 16.0f)
            val letterSpacing = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 4.0f)
            ThemeTextStyle(textColor, fontFamily, fontSize, iconSize, fontWeight, fallbackFamily, fallbackWeight, 6.0f, lineHeight, letterSpacing)
            val spinnerColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            // The spinner keeps 20 and 2, as in the fifth block.
            SpinnerStyle(20.0f, spinnerColor, 2.0f)
            val disabledSpinnerColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val easing = EasingProvider.standard()
            ListFactory.of(arrayOf(ShakeSpec.Frame(0, 1.5f), ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 1.5f),
                    ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 0.0f)))
            val subtitleColor = ThemeColor.Secondary
            val disabledSubtitleColor = ThemeColor.Secondary
            val subtitleStyle = ThemeTextStyle.Default
            // The tween is again 150, 2 and the block's standard easing.
            AnimationEasingBinder.tween(150, 2, easing)
        }

        // The seventh variant is the smallest: 13 for text, 16 for the icon, 13 for line height
        // and 3 for letter spacing. Its spinner numbers shrink to 16 and 1.5, and its fallback
        // weight changes from strong to regular.
        run {
            val backgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val disabledBackgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val titleColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledTitleColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val iconColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledIconColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val rippleColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val textColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val fontFamily = ThemeFontFamilies.fontFamily(ThemeHolder.current() as ThemeScheme)
            // Base 13 is the lowest text size in this init. Icon and line height bases scale down
            // with it, to 16 and 13.
            val fontSize = FontSizes.scaled(ThemeHolder.current() as ThemeScheme, 13.0f)
            val iconSize = IconSizes.scaled(ThemeHolder.current() as ThemeScheme, 16.0f)
            val fontWeight = ThemeFontWeights.fontWeight(ThemeHolder.current() as ThemeScheme)
            val fallbackFamily = DefaultFonts.fontFamily()
            // Blocks one to six pass TextWeight.strong as the fallback weight, while this block
            // and the three after it pass TextWeight.regular.
            val fallbackWeight = TextWeight.regular()
            val lineHeight = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 13.0f)
            // Letter spacing drops from 4 to 3, which happens only in the last four blocks.
            val letterSpacing = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 3.0f)
            ThemeTextStyle(textColor, fontFamily, fontSize, iconSize, fontWeight, fallbackFamily, fallbackWeight, 6.0f, lineHeight, letterSpacing)
            val spinnerColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            // Spinner numbers 16 and 1.5 are shared by the seventh to tenth blocks.
            SpinnerStyle(16.0f, spinnerColor, 1.5f)
            val disabledSpinnerColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val easing = EasingProvider.standard()
            ListFactory.of(arrayOf(ShakeSpec.Frame(0, 1.5f), ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 1.5f),
                    ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 0.0f)))
            val subtitleColor = ThemeColor.Secondary
            val disabledSubtitleColor = ThemeColor.Secondary
            val subtitleStyle = ThemeTextStyle.Default
            // The press tween is unchanged even though the sizes are smaller.
            AnimationEasingBinder.tween(150, 2, easing)
        }

        // The eighth variant repeats the seventh block's numbers and its regular fallback weight.
        run {
            val backgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val disabledBackgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val titleColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledTitleColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val iconColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledIconColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val rippleColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val textColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val fontFamily = ThemeFontFamilies.fontFamily(ThemeHolder.current() as ThemeScheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as ThemeScheme, 13.0f)
            val iconSize = IconSizes.scaled(ThemeHolder.current() as ThemeScheme, 16.0f)
            val fontWeight = ThemeFontWeights.fontWeight(ThemeHolder.current() as ThemeScheme)
            val fallbackFamily = DefaultFonts.fontFamily()
            val fallbackWeight = TextWeight.regular()
            val lineHeight = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 13.0f)
            val letterSpacing = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 3.0f)
            ThemeTextStyle(textColor, fontFamily, fontSize, iconSize, fontWeight, fallbackFamily, fallbackWeight, 6.0f, lineHeight, letterSpacing)
            val spinnerColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            // The spinner uses 16 and 1.5, as in the seventh block.
            SpinnerStyle(16.0f, spinnerColor, 1.5f)
            val disabledSpinnerColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val easing = EasingProvider.standard()
            ListFactory.of(arrayOf(ShakeSpec.Frame(0, 1.5f), ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 1.5f),
                    ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 0.0f)))
            val subtitleColor = ThemeColor.Secondary
            val disabledSubtitleColor = ThemeColor.Secondary
            val subtitleStyle = ThemeTextStyle.Default
            AnimationEasingBinder.tween(150, 2, easing)
        }

        // The ninth variant again repeats the seventh block's values, including the regular
        // fallback weight and spinner numbers 16 and 1.5.
        run {
            val backgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val disabledBackgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val titleColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledTitleColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val iconColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledIconColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val rippleColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val textColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val fontFamily = ThemeFontFamilies.fontFamily(ThemeHolder.current() as ThemeScheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as ThemeScheme, 13.0f)
            val iconSize = IconSizes.scaled(ThemeHolder.current() as ThemeScheme, 16.0f)
            val fontWeight = ThemeFontWeights.fontWeight(ThemeHolder.current() as ThemeScheme)
            val fallbackFamily = DefaultFonts.fontFamily()
            val fallbackWeight = TextWeight.regular()
            val lineHeight = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 13.0f)
            val letterSpacing = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 3.0f)
            // The text style here is built from the 13, 16, 13 and 3 bases after scaling through
            // the scheme.
            ThemeTextStyle(textColor, fontFamily, fontSize, iconSize, fontWeight, fallbackFamily, fallbackWeight, 6.0f, lineHeight, letterSpacing)
            val spinnerColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            SpinnerStyle(16.0f, spinnerColor, 1.5f)
            val disabledSpinnerColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val easing = EasingProvider.standard()
            ListFactory.of(arrayOf(ShakeSpec.Frame(0, 1.5f), ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 1.5f),
                    ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 0.0f)))
            val subtitleColor = ThemeColor.Secondary
            val disabledSubtitleColor = ThemeColor.Secondary
            val subtitleStyle = ThemeTextStyle.Default
            AnimationEasingBinder.tween(150, 2, easing)
        }

        // The tenth and last variant repeats the seventh block's values. It resolves against the
        // theme that current() returns at this point.
        run {
            val backgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val disabledBackgroundColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val titleColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledTitleColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val iconColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val disabledIconColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val rippleColor = ContainerColors.container(ThemeHolder.current() as ThemeScheme)
            val textColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            val fontFamily = ThemeFontFamilies.fontFamily(ThemeHolder.current() as ThemeScheme)
            val fontSize = FontSizes.scaled(ThemeHolder.current() as ThemeScheme, 13.0f)
            val iconSize = IconSizes.scaled(ThemeHolder.current() as ThemeScheme, 16.0f)
            val fontWeight = ThemeFontWeights.fontWeight(ThemeHolder.current() as ThemeScheme)
            val fallbackFamily = DefaultFonts.fontFamily()
            val fallbackWeight = TextWeight.regular()
            val lineHeight = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 13.0f)
            val letterSpacing = TextMetrics.scaled(ThemeHolder.current() as ThemeScheme, 3.0f)
            ThemeTextStyle(textColor, fontFamily, fontSize, iconSize, fontWeight, fallbackFamily, fallbackWeight, 6.0f, lineHeight, letterSpacing)
            val spinnerColor = ContentColors.content(ThemeHolder.current() as ThemeScheme)
            // Spinner numbers 16 and 1.5 are the same as in the three blocks before.
            SpinnerStyle(16.0f, spinnerColor, 1.5f)
            val disabledSpinnerColor = DisabledColors.disabledContent(ThemeHolder.current() as ThemeScheme)
            val easing = EasingProvider.standard()
            ListFactory.of(arrayOf(ShakeSpec.Frame(0, 1.5f), ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 1.5f),
                    ShakeSpec.Frame(10, -1.5f), ShakeSpec.Frame(10, 0.0f)))
            val subtitleColor = ThemeColor.Secondary
            val disabledSubtitleColor = ThemeColor.Secondary
            val subtitleStyle = ThemeTextStyle.Default
            // This tween is the last call in init. Once it returns, construction completes, and
            // any exception from the lookups above would already have stopped the constructor.
            AnimationEasingBinder.tween(150, 2, easing)
        }
    }
}

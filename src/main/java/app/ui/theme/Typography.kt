package app.ui.theme

import B.O_2
import L0.D_2
import app.service.DefaultServiceModule
import app.theme.ThemeTextStyle
import app.theme2.TextColors

// Unit type of the sp sizes passed to O_2.o.
private const val SP = 4294967296L

/** Text styles of the theme. */
internal class Typography {
    /**
     * Every val here must be assigned exactly once in init, or the class won't compile.
     */
    val titleLarge: ThemeTextStyle
    val titleMedium: ThemeTextStyle
    val bodyLarge: ThemeTextStyle
    val labelLarge: ThemeTextStyle
    val labelMedium: ThemeTextStyle
    val labelSmall: ThemeTextStyle
    val caption: ThemeTextStyle

    init {
        // These inputs are read once per Typography; tokenProvider.current() is instead called
        // anew for every font and weight.
        val textSource = DefaultServiceModule.textSource
        val color = TextColors.primary
        val tokenProvider = DefaultServiceModule.tokenProvider
        val brandFont = ColorDefaults.colorMap
        // Every style shares this spacing, the primary font, color and brandFont.
        val spacing = 6.0.toFloat()

        // Styles that are built but not kept.
        textSource.text
        // Styles run from largest to smallest first size, 48 down to 9; kept ones sit at 26, 24,
        // 16, 15, 15, 13 and 13.
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 48.0f), O_2.o(SP, 54.0f),
            tokenProvider.current().weights.regular, brandFont, D_2.e, spacing, O_2.o(SP, 45.0f), O_2.o(SP, 9.0f)
        )
        // A textSource.text read comes before every style and its value is dropped; keep that
        // pairing when adding styles.
        textSource.text
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 32.0f), O_2.o(SP, 36.0f),
            tokenProvider.current().weights.regular, brandFont, D_2.e, spacing, O_2.o(SP, 30.0f), O_2.o(SP, 6.0f)
        )
        textSource.text
        // In every style the second size exceeds the first, here 26 against 30.
        titleLarge = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 26.0f), O_2.o(SP, 30.0f),
            tokenProvider.current().weights.regular, brandFont, D_2.e, spacing, O_2.o(SP, 25.0f), O_2.o(SP, 5.0f)
        )
        textSource.text
        titleMedium = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 24.0f), O_2.o(SP, 28.0f),
            tokenProvider.current().weights.regular, brandFont, D_2.e, spacing, O_2.o(SP, 23.0f), O_2.o(SP, 5.0f)
        )
        textSource.text
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 21.0f), O_2.o(SP, 26.0f),
            tokenProvider.current().weights.regular, brandFont, D_2.e, spacing, O_2.o(SP, 21.0f), O_2.o(SP, 5.0f)
        )
        textSource.text
        // Weight and D_2 value go together: regular always with D_2.e, strong with D_2.c or, from
        // labelSmall down, D_2.b.
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 21.0f), O_2.o(SP, 26.0f),
            tokenProvider.current().weights.strong, brandFont, D_2.c, spacing, O_2.o(SP, 21.0f), O_2.o(SP, 5.0f)
        )
        textSource.text
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 18.0f), O_2.o(SP, 22.0f),
            tokenProvider.current().weights.regular, brandFont, D_2.e, spacing, O_2.o(SP, 18.0f), O_2.o(SP, 4.0f)
        )
        textSource.text
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 18.0f), O_2.o(SP, 24.0f),
            tokenProvider.current().weights.strong, brandFont, D_2.c, spacing, O_2.o(SP, 19.0f), O_2.o(SP, 5.0f)
        )
        textSource.text
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 18.0f), O_2.o(SP, 22.0f),
            tokenProvider.current().weights.strong, brandFont, D_2.c, spacing, O_2.o(SP, 18.0f), O_2.o(SP, 4.0f)
        )
        textSource.text
        bodyLarge = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 16.0f), O_2.o(SP, 20.0f),
            tokenProvider.current().weights.regular, brandFont, D_2.e, spacing, O_2.o(SP, 16.0f), O_2.o(SP, 4.0f)
        )
        textSource.text
        // labelLarge and labelMedium are both 15 strong, parted by 22 against 20 and 17/5 against
        // 16/4.
        labelLarge = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 15.0f), O_2.o(SP, 22.0f),
            tokenProvider.current().weights.strong, brandFont, D_2.c, spacing, O_2.o(SP, 17.0f), O_2.o(SP, 5.0f)
        )
        textSource.text
        labelMedium = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 15.0f), O_2.o(SP, 20.0f),
            tokenProvider.current().weights.strong, brandFont, D_2.c, spacing, O_2.o(SP, 16.0f), O_2.o(SP, 4.0f)
        )
        textSource.text
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 14.0f), O_2.o(SP, 18.0f),
            tokenProvider.current().weights.regular, brandFont, D_2.e, spacing, O_2.o(SP, 14.0f), O_2.o(SP, 4.0f)
        )
        textSource.text
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 13.0f), O_2.o(SP, 16.0f),
            tokenProvider.current().weights.regular, brandFont, D_2.e, spacing, O_2.o(SP, 13.0f), O_2.o(SP, 3.0f)
        )
        textSource.text
        // labelSmall and caption share size 13 but differ in the later sizes: 18, 14, 4 against
        // 16, 13, 3.
        labelSmall = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 13.0f), O_2.o(SP, 18.0f),
            tokenProvider.current().weights.strong, brandFont, D_2.b, spacing, O_2.o(SP, 14.0f), O_2.o(SP, 4.0f)
        )
        textSource.text
        caption = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 13.0f), O_2.o(SP, 16.0f),
            tokenProvider.current().weights.strong, brandFont, D_2.b, spacing, O_2.o(SP, 13.0f), O_2.o(SP, 3.0f)
        )
        textSource.text
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 11.0f), O_2.o(SP, 14.0f),
            tokenProvider.current().weights.strong, brandFont, D_2.b, spacing, O_2.o(SP, 11.0f), O_2.o(SP, 3.0f)
        )
        textSource.text
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, O_2.o(SP, 9.0f), O_2.o(SP, 14.0f),
            tokenProvider.current().weights.strong, brandFont, D_2.b, spacing, O_2.o(SP, 10.0f), O_2.o(SP, 4.0f)
        )
    }
}

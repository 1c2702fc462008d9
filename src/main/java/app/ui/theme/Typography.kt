/*
 * Builds eighteen ThemeTextStyle values in one fixed order, going from a 48sp third argument down
 * to 9sp, and keeps seven of them in fields. Every style gets the same color from
 * TextColors.primary, the same FontFamily from ColorDefaults and the same spacing value. Each
 * style reads its font and weight through ThemeHolder.current(). ThemeHolder constructs a
 * Typography while its own fields are still being initialized, so current() and ColorDefaults must
 * already be usable at that point.
 */
package app.ui.theme

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ThemeTextStyle
import app.theme2.TextColors

/** Text styles of the theme. */
internal class Typography {
    /**
     * Built with sp values 26 and 30 and regular weight. It is the first kept style, after two
     * larger ones that are dropped.
     */
    val titleLarge: ThemeTextStyle
    val titleMedium: ThemeTextStyle
    /**
     * Built with 16sp and 20sp, regular weight and FontWeight.Normal.
     */
    val bodyLarge: ThemeTextStyle
    /**
     * Uses the same 15sp size and strong weight as labelMedium, but its fourth argument is 22sp
     * instead of 20sp.
     */
    val labelLarge: ThemeTextStyle
    val labelMedium: ThemeTextStyle
    /**
     * Shares 13sp and strong SemiBold with caption, but its fourth and ninth arguments are 18sp
     * and 14sp, where caption has 16sp and 13sp.
     */
    val labelSmall: ThemeTextStyle
    val caption: ThemeTextStyle

    init {
        val textSource = ThemeTextStyle.Companion
        // One color is used for every style; none of them picks its own.
        val color = TextColors.primary
        // current() is called twice per style, 36 times in all.
        val tokenProvider = ThemeHolder
        // Reading this field can be what first initializes ColorDefaults and builds its
        // FontFamily.
        val brandFont = ColorDefaults.colorMap
        // Equals 6.0f. It is passed unchanged as the eighth argument of every style, as a plain
        // Float rather than sp.
        val spacing = 6.0.toFloat()

        // Styles that are built but not kept.
        textSource.Default
        // The largest style, 48sp with 54sp. It is dropped after construction, like every style
        // that is not assigned to a field.
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 48.0f.sp, 54.0f.sp,
            tokenProvider.current().weights.regular, brandFont, FontWeight.Normal, spacing, 45.0f.sp, 9.0f.sp
        )
        // A textSource.Default read comes before every style and its value is dropped; keep that
        // pairing when adding styles.
        textSource.Default
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 32.0f.sp, 36.0f.sp,
            tokenProvider.current().weights.regular, brandFont, FontWeight.Normal, spacing, 30.0f.sp, 6.0f.sp
        )
        textSource.Default
        titleLarge = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 26.0f.sp, 30.0f.sp,
            tokenProvider.current().weights.regular, brandFont, FontWeight.Normal, spacing, 25.0f.sp, 5.0f.sp
        )
        textSource.Default
        titleMedium = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 24.0f.sp, 28.0f.sp,
            tokenProvider.current().weights.regular, brandFont, FontWeight.Normal, spacing, 23.0f.sp, 5.0f.sp
        )
        textSource.Default
        // Has the same sp values as the next style (21, 26, 21 and 5); only the weight and
        // FontWeight differ.
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 21.0f.sp, 26.0f.sp,
            tokenProvider.current().weights.regular, brandFont, FontWeight.Normal, spacing, 21.0f.sp, 5.0f.sp
        )
        textSource.Default
        // Weight and icon weight go together: regular always with FontWeight.Normal, strong with
        // FontWeight.Medium or, from labelSmall down, FontWeight.SemiBold.
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 21.0f.sp, 26.0f.sp,
            tokenProvider.current().weights.strong, brandFont, FontWeight.Medium, spacing, 21.0f.sp, 5.0f.sp
        )
        textSource.Default
        // Has the same 18, 22, 18 and 4 values as the style two below; this one uses regular
        // weight and that one uses strong.
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 18.0f.sp, 22.0f.sp,
            tokenProvider.current().weights.regular, brandFont, FontWeight.Normal, spacing, 18.0f.sp, 4.0f.sp
        )
        textSource.Default
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 18.0f.sp, 24.0f.sp,
            tokenProvider.current().weights.strong, brandFont, FontWeight.Medium, spacing, 19.0f.sp, 5.0f.sp
        )
        textSource.Default
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 18.0f.sp, 22.0f.sp,
            tokenProvider.current().weights.strong, brandFont, FontWeight.Medium, spacing, 18.0f.sp, 4.0f.sp
        )
        textSource.Default
        bodyLarge = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 16.0f.sp, 20.0f.sp,
            tokenProvider.current().weights.regular, brandFont, FontWeight.Normal, spacing, 16.0f.sp, 4.0f.sp
        )
        textSource.Default
        labelLarge = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 15.0f.sp, 22.0f.sp,
            tokenProvider.current().weights.strong, brandFont, FontWeight.Medium, spacing, 17.0f.sp, 5.0f.sp
        )
        textSource.Default
        labelMedium = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 15.0f.sp, 20.0f.sp,
            tokenProvider.current().weights.strong, brandFont, FontWeight.Medium, spacing, 16.0f.sp, 4.0f.sp
        )
        textSource.Default
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 14.0f.sp, 18.0f.sp,
            tokenProvider.current().weights.regular, brandFont, FontWeight.Normal, spacing, 14.0f.sp, 4.0f.sp
        )
        textSource.Default
        // Has the same sp values as caption (13, 16, 13 and 3), but uses regular weight with
        // FontWeight.Normal.
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 13.0f.sp, 16.0f.sp,
            tokenProvider.current().weights.regular, brandFont, FontWeight.Normal, spacing, 13.0f.sp, 3.0f.sp
        )
        textSource.Default
        labelSmall = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 13.0f.sp, 18.0f.sp,
            tokenProvider.current().weights.strong, brandFont, FontWeight.SemiBold, spacing, 14.0f.sp, 4.0f.sp
        )
        textSource.Default
        caption = ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 13.0f.sp, 16.0f.sp,
            tokenProvider.current().weights.strong, brandFont, FontWeight.SemiBold, spacing, 13.0f.sp, 3.0f.sp
        )
        textSource.Default
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 11.0f.sp, 14.0f.sp,
            tokenProvider.current().weights.strong, brandFont, FontWeight.SemiBold, spacing, 11.0f.sp, 3.0f.sp
        )
        textSource.Default
        // The last and smallest style, 9sp with a 14sp fourth argument, built and then dropped.
        ThemeTextStyle(
            color, tokenProvider.current().fonts.primary, 9.0f.sp, 14.0f.sp,
            tokenProvider.current().weights.strong, brandFont, FontWeight.SemiBold, spacing, 10.0f.sp, 4.0f.sp
        )
    }
}

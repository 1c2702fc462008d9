/*
 * Builds the card style that cardStyle returns by combining fixed sizes with values from other
 * sources. Colors and font sizes come from ThemeHolder, text styles come from the shared
 * ThemeAccess theme, and the icon comes from IconAccess. Constructing an instance therefore
 * creates the ComponentStyles2 and DefaultIconSet singletons if they do not exist yet. The
 * property initializer runs before the init block, so cardStyle is already set when the second
 * CardStyle is built.
 */
package app.ui.style

import app.card.CardStyle
import app.floating.FloatingContainerStyle
import app.serialization.Padding
import app.ui.theme.ThemeHolder

class DefaultCardStyle : CardStyleSource {

    /**
     * Built once per instance, with 24 units of padding on every side. Title and subtitle use the
     * theme's titleStyle and bodyStyle. iconStyle is the 16-size small icon from IconAccess, while
     * iconSize is set separately to 8. The tooltip reuses the card's container color and has
     * 24-unit corners and 10-unit padding, except 16 at the bottom.
     */
    override val cardStyle: CardStyle =
        CardStyle(
            contentPadding =
                Padding(
                    start = 24f,
                    top = 24f,
                    end = 24f,
                    bottom = 24f
                ),
            containerColor =
                ThemeHolder.typographyValues.base.scheme.cardColor,
            minWidth = 160f,
            cornerRadius = 16f,
            elevation = 6f,
            spacing = 16f,
            titleFontSize = ThemeHolder.zeroSpacing.displayLarge,
            subtitleFontSize = ThemeHolder.zeroSpacing.headlineLarge,
            titleTextStyle =
                ThemeAccess.theme.titleStyle,
            subtitleTextStyle =
                ThemeAccess.theme.bodyStyle,
            iconStyle = IconAccess.icons.iconSmall,
            iconSize = 8f,
            iconGap = 6f,
            tooltipStyle =
                FloatingContainerStyle(
                    containerPadding =
                        Padding(
                            start = 10f,
                            top = 10f,
                            end = 10f,
                            bottom = 16f
                        ),
                    cornerRadius = 24f,
                    containerColor =
                        ThemeHolder.typographyValues.base.scheme.cardColor
                )

        )

    // A second card style with the secondary text styles is built but not kept.
    init {
        // Matches cardStyle except for its text styles, subtitleStyle and labelStyle. Building it
        // reads ThemeHolder, ThemeAccess and IconAccess a second time.
        CardStyle(
            contentPadding =
                Padding(
                    start = 24f,
                    top = 24f,
                    end = 24f,
                    bottom = 24f
                ),
            containerColor =
                ThemeHolder.typographyValues.base.scheme.cardColor,
            minWidth = 160f,
            cornerRadius = 16f,
            elevation = 6f,
            spacing = 16f,
            titleFontSize = ThemeHolder.zeroSpacing.displayLarge,
            subtitleFontSize = ThemeHolder.zeroSpacing.headlineLarge,
            titleTextStyle =
                ThemeAccess.theme.subtitleStyle,
            subtitleTextStyle =
                ThemeAccess.theme.labelStyle,
            iconStyle = IconAccess.icons.iconSmall,
            iconSize = 8f,
            iconGap = 6f,
            tooltipStyle =
                FloatingContainerStyle(
                    containerPadding =
                        Padding(
                            start = 10f,
                            top = 10f,
                            end = 10f,
                            bottom = 16f
                        ),
                    cornerRadius = 24f,
                    containerColor =
                        ThemeHolder.typographyValues.base.scheme.cardColor
                )
        )
    }
}

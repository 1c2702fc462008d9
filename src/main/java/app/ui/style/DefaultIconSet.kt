/*
 * Defines three icon styles of size 16, 20 and 24, each tinted with ThemeHolder's default primary
 * icon color. It exposes them as iconSmall, iconMedium and iconLarge.
 */
package app.ui.style

import ui.closebutton.CloseButtonStyle
import app.ui.theme.ThemeHolder

class DefaultIconSet : IconSetSource {

    private val smallIcon =
        CloseButtonStyle(
            size = 16f,
            tint =
                ThemeHolder.typographyValues.base.components.icon.default.primary,
            icon = 2131231156
        )

    private val mediumIcon =
        CloseButtonStyle(
            size = 20f,
            tint =
                ThemeHolder.typographyValues.base.components.icon.default.primary,
            icon = 2131231157
        )

    private val largeIcon =
        CloseButtonStyle(
            size = 24f,
            tint =
                ThemeHolder.typographyValues.base.components.icon.default.primary,
            icon = 2131231158
        )

    /**
     * Each property returns the same instance, created when the set is constructed.
     */
    override val iconLarge: CloseButtonStyle = largeIcon
    override val iconMedium: CloseButtonStyle = mediumIcon
    override val iconSmall: CloseButtonStyle = smallIcon
}

package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color

/**
 * Represents a color that can be customized for both light and dark modes.
 *
 * @param lightColor The light theme color value.
 * @param darkColor The dark theme color value.
 */
class ThemeColor(val lightColor: Color, val darkColor: Color) {
    /** Has this color either the [lightColor] or the [darkColor] specified? */
    val isSpecified: Boolean = lightColor != Color.Unspecified || darkColor != Color.Unspecified

    /** Are both the [lightColor] and the [darkColor] unspecified? */
    val isUnspecified: Boolean = lightColor == Color.Unspecified && darkColor == Color.Unspecified

    /** Resolves this [ThemeColor] into its color value, depending on the provided [DarkThemeHolder.LocalDarkTheme]. */
    @OptIn(InternalComposeApi::class)
    fun resolve(composer: Composer): Color {

        composer.startReplaceGroup(692846991)
        // LocalDarkTheme is re-read on every call. When it is not provided it is false, and
        // lightColor is returned.
        val isDarkTheme = composer.consume(DarkThemeHolder.LocalDarkTheme)
        val ret: Color = when (isDarkTheme) {
            true -> darkColor
            false -> lightColor
        }

        // This closes the group opened by startReplaceGroup(692846991) above. There is no early
        // return between them.
        composer.endReplaceGroup()
        return ret
    }

    override fun toString(): String {
        return "ThemeColor(light=$lightColor, dark=$darkColor)"
    }

    override fun hashCode(): Int {
        // The result is the darkColor hash plus 31 times the lightColor hash, matching the two
        // fields equals compares.
        val result = lightColor.hashCode() * 31
        return darkColor.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {

        if (this === other)
            return true
        else if (other !is ThemeColor)
            return false

        // Both modes must match. Equal isSpecified values alone do not make two colors equal.
        if (lightColor != other.lightColor) return false
        if (darkColor != other.darkColor) return false
        return true
    }

    companion object {
        /** The default theme color. */
        val Default: ThemeColor = ThemeColor(Color.Unspecified, Color.Unspecified)

        /** A theme color that is transparent in both modes. */
        val Empty: ThemeColor = ThemeColor(Color.Transparent, Color.Transparent)
    }
}

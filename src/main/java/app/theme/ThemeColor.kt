package app.theme

import f0.G_2

/**
 * Represents a color that can be customized for both light and dark modes.
 *
 * @param lightColor The light theme color value.
 * @param darkColor The dark theme color value.
 */
class ThemeColor(val lightColor: Long, val darkColor: Long) {
    /** Has this color either the [lightColor] or the [darkColor] specified? 16L marks an unspecified color. */
    val isSpecified: Boolean = lightColor != 16L || darkColor != 16L

    /** Are both the [lightColor] and the [darkColor] unspecified? */
    val isUnspecified: Boolean = lightColor == 16L && darkColor == 16L

    /** Resolves this [ThemeColor] into its color value, depending on the provided [DarkThemeHolder.LocalDarkTheme]. */
    fun resolve(composer: M.i): Long {

        composer.I(692846991)
        // LocalDarkTheme is re-read on every call. When it is not provided it is false, and
        // lightColor is returned.
        val isDarkTheme = composer.f(DarkThemeHolder.LocalDarkTheme) as Boolean
        val ret: Long = when (isDarkTheme) {
            true -> darkColor
            false -> lightColor
        }

        // This C() closes the group opened by I(692846991) above. There is no early return between
        // them.
        composer.C()
        return ret
    }

    override fun toString(): String {
        return "ThemeColor(light=${G_2.i(lightColor)}, dark=${G_2.i(darkColor)})"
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
        if (!G_2.c(lightColor, other.lightColor)) return false
        if (!G_2.c(darkColor, other.darkColor)) return false
        return true
    }

    companion object {
        /** The default theme color. */
        val Default: ThemeColor = ThemeColor(G_2.g, G_2.g)

        /** A theme color using [G_2.f] in both modes. */
        val Empty: ThemeColor = ThemeColor(G_2.f, G_2.f)
    }
}

package app.colors

import app.theme.ThemeColor
import app.ui.theme.AppTheme

/** Colours over chips. */
object ColorProvider {
    /** Title, icon and spinner colour of a chip. */
    fun contentColor(theme: AppTheme): ThemeColor = theme.coreService.text.primary

    /** The same over a disabled chip. */
    fun disabledColor(theme: AppTheme): ThemeColor = theme.coreService.neutralColors.disabledContent
}

package app.navbar

import app.theme.ThemeColor
import app.ui.theme.AppTheme

/** Colours over secondary buttons. */
object ColorSource {
    /** Title, icon and spinner colour of a secondary button: the brand colour. */
    fun colorOf(theme: AppTheme): ThemeColor = theme.coreService.accentColors.primary
}

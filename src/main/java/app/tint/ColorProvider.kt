package app.tint

import app.theme.ThemeColor
import app.ui.theme.AppTheme

/** Title, icon and spinner colour of disabled secondary buttons. */
object ColorProvider {
    fun provide(theme: AppTheme): ThemeColor = theme.coreService.neutralColors.disabledContent
}

package app.palette

import app.theme.ThemeColor
import app.ui.theme.AppTheme

/** Backgrounds of disabled secondary buttons. */
object ColorResolver {
    fun resolve(theme: AppTheme): ThemeColor = theme.coreService.neutralColors.disabledBackground
}

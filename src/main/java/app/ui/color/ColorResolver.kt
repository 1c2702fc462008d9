package app.ui.color

import app.theme.ThemeColor
import app.ui.theme.AppTheme

/** Colours of filled buttons. */
object ColorResolver {
    /** Background of a filled button: the brand colour. */
    fun container(theme: AppTheme): ThemeColor = theme.coreService.accentColors.primary
}

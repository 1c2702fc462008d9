package app.ui.content

import app.theme.ThemeColor
import app.ui.theme.AppTheme

/** Colours over a filled button. */
object ContentColors {
    /** Title and icon colour over the brand colour. */
    fun resolve(theme: AppTheme): ThemeColor = theme.coreService.text.inverse
}

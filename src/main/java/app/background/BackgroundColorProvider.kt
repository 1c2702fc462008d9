/*
 * Looks up the neutral disabled-background colour of whichever theme is passed in, on each call.
 */
package app.background

import app.theme.ThemeColor
import app.ui.theme.AppTheme

/** Backgrounds of disabled chips. */
object BackgroundColorProvider {
    fun disabledBackground(theme: AppTheme): ThemeColor = theme.coreService.neutralColors.disabledBackground
}

/*
 * Resolves the ripple colour of filled buttons from the theme's accent tokens.
 */
package app.ui.ripple

import app.theme.ThemeColor
import app.ui.theme.AppTheme

/** Ripple of filled buttons. */
object RippleColors {
    fun resolve(theme: AppTheme): ThemeColor = theme.coreService.accentColors.ripple
}

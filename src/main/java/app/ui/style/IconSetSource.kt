/*
 * Supplies small, medium and large close-button styles; DefaultIconSet sizes them 16, 20 and 24.
 */
package app.ui.style

import ui.closebutton.CloseButtonStyle

interface IconSetSource {
    val iconLarge: CloseButtonStyle
    val iconMedium: CloseButtonStyle
    val iconSmall: CloseButtonStyle
}

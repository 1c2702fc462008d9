package app.ui.style

import app.button2.ButtonStyle2

/**
 * Implementations hand out a ButtonStyle2 through colors.
 */
interface  ColorSource {

    val colors: ButtonStyle2
}

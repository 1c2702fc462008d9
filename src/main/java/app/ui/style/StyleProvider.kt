package app.ui.style

import app.button2.ButtonStyle2

/** Hands out one button style. */
interface StyleProvider {
    fun style(): ButtonStyle2
}

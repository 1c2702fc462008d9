/*
 * Supplies subtitle and label button styles; ThemeSpec extends it, alongside TextStyleSource.
 */
package app.ui.style

import app.button2.ButtonStyle2

interface TextStyleSourceExtra {
    val subtitleStyle: ButtonStyle2
    val labelStyle: ButtonStyle2
}

/*
 * Supplies title, body and caption button styles; ThemeSpec extends it, and DefaultCardStyle reads
 * two of them.
 */
package app.ui.style

import app.button2.ButtonStyle2

interface TextStyleSource {
    val titleStyle: ButtonStyle2
    val bodyStyle: ButtonStyle2
    val captionStyle: ButtonStyle2
}

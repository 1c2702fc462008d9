package app.text

import androidx.compose.ui.text.font.FontWeight
import app.ui.text.TextWeight

/** Weights of icon glyphs next to button titles. */
object BorderStyle {
    val Default = TextWeight.base

    object BorderStyleFactory {
        /** Next to large and medium titles. */
        fun create(): FontWeight = TextWeight.forLargeText()

        /** Next to small titles. */
        fun createSmall(): FontWeight = TextWeight.forSmallText()

        /** Next to small titles, under the name the chip table uses. */
        fun createCompact(): FontWeight = createSmall()
    }
}

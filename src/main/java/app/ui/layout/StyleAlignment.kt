package app.ui.layout

import androidx.compose.ui.text.style.TextAlign

/** Alignment of button titles. */
object StyleAlignment {
    val Default = TextAlign.Center
}

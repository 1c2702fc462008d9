/*
 * Value holder for a spinner's optional color style and minimum size.
 */
package app.ui.spinner

import app.logging.ModalBackgroundStyle

data class SpinnerStyle(
    val spinnerColor : ModalBackgroundStyle?,
    val minWidth: Int,
    val minHeight: Int
)

/*
 * Settings for expandable text: the label, the collapsed line count, a new-line flag, and optional
 * color, icon and style.
 */
package text.style

import android.graphics.drawable.Drawable
import app.logging.ModalBackgroundStyle

public data class ExpandableStyle(
    val expandText: String,
    val compactNumberOfLines: Int,
    val shouldUseNewLine: Boolean,
    val expandTextStyleAttr: Int,
    val expandTextColor: ModalBackgroundStyle? = null,
    val expandIcon: Drawable? = null,
    val expandTextStyle: Int? = null,
)

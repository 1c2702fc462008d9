/*
 * Bundles optional text styling values for TextStyleTarget.setTextStyleData: size, colors, fonts,
 * line and paragraph spacing, icon styling, baseline offsets and expandable settings.
 */
package text.style

import android.graphics.Typeface
import com.fenrozo.android.lib.design.icons.TextIconWeight
import app.logging.ModalBackgroundStyle

/**
 * Every field defaults to null except linkStyle, which each caller must supply.
 */
public data class TextStyleData(
    val textSize: Float? = null,
    val textColor: ModalBackgroundStyle? = null,
    val font: Typeface? = null,
    val linkStyle: Int,
    val lineHeight: Int? = null,
    val paragraphSpacing: Int? = null,
    val textColorLink: Int? = null,
    val textIconColor: ModalBackgroundStyle? = null,
    val textIconFont: Typeface? = null,
    val iconWeight: TextIconWeight? = null,
    val firstBaselineToTopHeight: Int? = null,
    val lastBaselineToBottomHeight: Int? = null,
    val expandableStyle: ExpandableStyle? = null,
)

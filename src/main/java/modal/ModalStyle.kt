/*
 * Immutable set of modal appearance options: window and close-button style resources, pixel sizes
 * for width, margins, corner radius, spacings and paddings, and styles for buttons, title,
 * subtitle and background.
 */
package modal

import androidx.annotation.Px
import androidx.annotation.StyleRes
import app.logging.ModalBackgroundStyle
import app.style.StyleProvider
import com.fenrozo.android.lib.design.button.style.ButtonStyle
import text.style.TextStyleData

/**
 * Nullable pixel fields default to null, which differs from zero; the non-null integer fields
 * default to zero.
 */
data class ModalStyle(
    @StyleRes val windowStyleRes: Int = 0,
    @Px val width: Int? = null,
    @Px val minHorizontalMargin: Int = 0,
    val buttonStyle: ButtonStyle? = null,
    val titleStyle: TextStyleData? = null,
    val subtitleStyle: TextStyleData? = null,
    val buttonsOrientation: Int = 0,
    @Px val cornerRadius: Int = 0,
    val backgroundColor: ModalBackgroundStyle? = null,
    @Px val contentToButtonsSpacing: Int? = null,
    @Px val contentToBottomEdgeSpacing: Int? = null,
    @Px val imageToTextSpacing: Int? = null,
    @Px val buttonsPadding: Int? = null,
    @Px val textsPadding: Int? = null,
    @Px val topModalPadding: Int? = null,
    @Px val bottomModalPadding: Int? = null,
    @Px val leftModalPadding: Int? = null,
    @Px val rightModalPadding: Int? = null,
    @Px val containerPadding: Int? = null,
    @StyleRes val closeButtonStyleRes: Int = 0
) {
    /**
     * Implements StyleProvider for ModalStyle and adds no members of its own.
     */
    class Creator : StyleProvider<ModalStyle>
}

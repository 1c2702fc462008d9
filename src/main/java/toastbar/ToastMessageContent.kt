/*
 * Draws a toast's message as annotated text, using the style's text style and color and padding
 * from the style.
 */
package toastbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Main message content.
 * The Row around it is created by ToastBarRowContent layout
 */
internal class ToastMessageContent(
    private val toast: ToastBarItem,
    private val style: ToastBarStyle,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Only start and bottom padding are applied, so top and end stay zero. The RowScope
        // receiver is left unused.
        AnnotatedText(
            text = toast.message,
            style = style.textStyle,
            color = style.color(),
            modifier = Modifier.padding(
                start = style.padding,
                bottom = style.textPaddingBottom,
            ),
        )
    }
}

/*
 * Holds a toast, a modifier and row content, and invoking it calls toastBarRowStack with them and
 * the captured changed value with its lowest bit set.
 */
package toastbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ToastBarStackContent(
    private val toast: ToastBarItem,
    private val modifier: Modifier,
    private val content: @Composable RowScope.() -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        toastBarRowStack(
            toast,
            modifier,
            content,
            changed or 0b01,
        )
    }
}

/*
 * Captures icon arguments in a composable function object, and invoking it passes them straight to
 * toastBarIcon.
 */
package toastbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import theme.ToastBarAppearance

internal class ToastBarIconContent(
    private val paddingBottom: PaddingValues,
    private val toast: ToastBarAppearance,
    private val spacing: Float,
    private val composable: ComposableLambda,
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // The other arguments are forwarded as given. changed reaches toastBarIcon with its lowest
        // bit set, whatever the captured value.
        toastBarIcon(
            paddingBottom = paddingBottom,
            toast = toast,
            spacing = spacing,
            composable = composable,
            changed = changed or 0b01,
        )
    }
}

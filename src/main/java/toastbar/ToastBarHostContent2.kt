/*
 * Captures a set of surface arguments in a composable function object, and invoking it forwards
 * them to toastBarSurface. No other logic runs. The constructor parameter names do not match the
 * callee's parameter names one to one.
 */
package toastbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import theme.ToastBarAppearance

internal class ToastBarHostContent2(
    private val paddingBottom: ComposableLambda,
    private val bottom: @Composable RowScope.() -> Unit,
    private val icon: PaddingValues,
    private val centerSlot: PaddingValues,
    private val toast: ToastBarAppearance,
    private val contentPaddingStart: Float,
    private val contentPaddingTop: Float,
    private val contentPaddingEnd: Float,
    private val contentPaddingBottom: Float,
    private val elevation: Float,
    private val cornerRadius: Float,
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Arguments go through by value, with two slots renamed: bottom feeds the top parameter
        // and icon feeds the bottom parameter. changed reaches toastBarSurface with bit 0 set,
        // whatever bits were captured.
        toastBarSurface(
            paddingBottom = paddingBottom,
            top = bottom,
            bottom = icon,
            centerSlot = centerSlot,
            toast = toast,
            contentPaddingStart = contentPaddingStart,
            contentPaddingTop = contentPaddingTop,
            contentPaddingEnd = contentPaddingEnd,
            contentPaddingBottom = contentPaddingBottom,
            elevation = elevation,
            cornerRadius = cornerRadius,
            changed = changed or 0b01,
        )
    }
}

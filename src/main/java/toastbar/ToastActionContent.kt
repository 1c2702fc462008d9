/*
 * Supplies the action slot of a toast row: when the toast has an action label, it shows an action
 * button, and pressing it calls the toast's onDismiss.
 */
package toastbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class ToastActionContent(
    private val toast: ToastBarItem,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {

        val actionLabel = toast.actionLabel

        if (actionLabel != null) {
            ToastBarActionButton(
                action = actionLabel,
                onAction = { toast.onDismiss() },
                actionColor = toast.colors.action,
            )
        }
    }
}

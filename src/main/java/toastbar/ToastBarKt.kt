/*
 * Shows the toast held by a host state. toastBarHost reads the item, launches a delayed dismissal
 * keyed on it, and passes it to toastBarStack. The stack rebuilds its remembered animation items
 * only when the item differs from the stored lock. It then draws each item inside a Box, keyed by
 * its element.
 */
package toastbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.akita.compose.component.toast_bar.ToastBarPosition

/**
 * Slide distance for an entering toast, rounded to whole pixels in toastBarStack.
 */
val offset = 74.dp

@Composable
internal fun toastBarStack(
    item: ToastBarItem?,
    modifier: Modifier,
) {
    val state = remember { AnimationState<ToastBarItem?>() }

    if (state.lock != item) {
        val prevMessage = state.lock as? ToastBarItem

        val density = LocalDensity.current
        val offsetPx = density.run { offset.roundToPx() }.toFloat()

        // Top always gives a negative offset and Bottom a positive one. A null item is negative
        // only when the previous toast was at the top. For example, at density 2 a bottom toast
        // gets 148f.
        val enterOffset = offsetPx * when (item?.position) {
            ToastBarPosition.Top -> if (prevMessage?.position == ToastBarPosition.Top) -1 else -1
            ToastBarPosition.Bottom -> if (prevMessage?.position == ToastBarPosition.Bottom) 1 else 1
            else -> if (prevMessage?.position == ToastBarPosition.Top) -1 else 1
        }

        // A new toast replacing a shown one drops the previous items
        if (state.lock != null && item != null) {
            state.items.clear()
        }

        state.lock = item

        // When a new toast replaces a shown one, this list holds just that toast. When item is
        // null, the old elements stay and the null is dropped below.
        val list =
            state.items.map { it.element }.toMutableList()
        if (item !in list) {
            list.add(item)
        }

        state.items.clear()

        for (case in list.filterNotNull()) {
            state.items.add(
                FadeInFadeOutAnimationItem(
                    element = case,
                    layout = ToastBarLayout(
                        element = case,
                        lock = item,
                        items = list,
                        enterOffset = enterOffset,
                        fadeInFadeOutAnimationState = state,
                    ),
                )
            )
        }

    }

    Box(
        modifier = modifier,
    ) {
        // Hands this recompose scope to the animation state so that it can invalidate it.
        state.invalidator = currentRecomposeScope
        state.items.forEach { animationItem ->
            key(animationItem.element) {
                animationItem.layout {
                    toastBar(animationItem.element)
                }
            }
        }
    }
}

@Composable
internal fun toastBarHost(
    hostState: ToastHostState,
    modifier: Modifier = Modifier,
    content: @Composable TopStartAlignmentBoxScope.() -> Unit,
) {
    val item = hostState.state.value
    LaunchedEffect(item) {
        dismissAfterDelay(item)
    }

    toastBarStack(
        item = item,
        modifier = modifier,
    )
}

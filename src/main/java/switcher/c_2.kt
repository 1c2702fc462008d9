/*
 * A zero-argument function whose work is chosen by b. Index 0 returns c as a Rect. Index 1 reads
 * the debugIntentFactory of an AboutFragment and returns Unit. Any other index sets equal left and
 * right padding on a LegacySheetDelegate's bottom sheet title, so that it clears the wider of the
 * start and end views and returns Unit.
 */
package switcher

import about.AboutFragment
import androidx.compose.ui.geometry.Rect
import app.bottomsheet2.LegacySheetDelegate
import app.graphics.AttributeColors
import app.logging.ModalBinder
import app.logging.ThemeAttributes
import kotlin.math.max

// Several small lambdas, selected by [b]
class c_2(
    val c: Any,
    val b: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (b) {

            0 -> {
                // Returns c unchanged; the cast throws if c is not a Rect.
                c as Rect
            }

            1 -> {
                (c as AboutFragment).debugIntentFactory
                // The property value is discarded, so this branch always returns Unit.
                Unit
            }

            else -> {
                val delegate = c as LegacySheetDelegate
                val minPadding = ThemeAttributes.resolveDimension(delegate.bottomSheetTitle.context, 2130969192)
                val spacing = AttributeColors.dp(8)
                val endView = delegate.endView
                val startMargin = ThemeAttributes.resolveDimension(endView.context, 2130969164)
                // The start side needs the start view's width plus its margin plus 8dp of spacing.
                val startPadding = delegate.startView.width + startMargin + spacing
                val endMargin = ThemeAttributes.resolveDimension(endView.context, 2130969159)
                // Keeps the title centered between the views on both sides
                val padding = max(minPadding, max(startPadding, endView.width + endMargin + spacing))
                // For example, a 40px start view with a 16px margin and 16px spacing needs 72,
                // while a 100px end view needs 132. With a 24px minimum, both sides get 132.
                ModalBinder.updateSpacing(delegate.bottomSheetTitle, left = padding, right = padding)
                Unit
            }
        }
    }
}

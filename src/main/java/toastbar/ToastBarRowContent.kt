/*
 * Lays out a toast's left and right slots inside a Layout padded by the given values.
 * ToastBarMeasurePolicy decides whether the slots sit side by side or stacked. The policy is
 * remembered and rebuilt only when one of the five spacing values changes; padding and the two
 * slot lambdas are not remember keys. Only the left Row centers its children vertically.
 */
package toastbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp

internal class ToastBarRowContent(
    private val padding: PaddingValues,
    private val iconSpacing: Dp,
    private val startGap: Dp,
    private val endGap: Dp,
    private val topGap: Dp,
    private val bottomGap: Dp,

    private val leftContent: @Composable RowScope.() -> Unit,
    private val rightContent: @Composable RowScope.() -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifier = Modifier.padding(
            padding
        )

        val measurePolicy = remember(
            iconSpacing,
            startGap,
            endGap,
            topGap,
            bottomGap,
        ) {
            // Spacings are mapped by position, not by name. iconSpacing becomes the gap and
            // startGap the start offset. endGap is the vertical gap between stacked rows, topGap
            // the right slot's extra x offset, and bottomGap the y offset of the stacked left
            // content.
            ToastBarMeasurePolicy(
                gap = iconSpacing,
                layoutOffset = startGap,
                stackGap = endGap,
                topInset = topGap,
                bottomInset = bottomGap,
            )
        }

        // The measure policy finds both slots by their layout ids
        Layout(
            content = {
                Row(
                    modifier = Modifier.layoutId("leftContent"),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    leftContent()
                }

                Row(
                    modifier = Modifier.layoutId("rightContent"),
                ) {
                    rightContent()
                }
            },
            modifier = modifier,
            measurePolicy = measurePolicy,
        )
    }
}

/*
 * Colours, text styles and Dp sizes for a timeline's active and inactive parts, its lines and its
 * nodes.
 */
package timeline.style

import androidx.compose.ui.unit.Dp
import app.theme.ThemeColor
import app.theme.ThemeTextStyle

data class TimeLineStyle(
    val activeColor: ThemeColor,
    val inactiveColor: ThemeColor,
    val activeTextStyle: ThemeTextStyle,
    val inactiveTextStyle: ThemeTextStyle,
    val lineThickness: Dp,
    val lineCornerRadius: Dp,
    val nodesLineHeight: Dp,
    val nodeDotSize: Dp,
    val nodeToLineSpacing: Dp,
    val textToNodeSpacing: Dp,
)

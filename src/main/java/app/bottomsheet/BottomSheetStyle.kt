/*
 * Holds the look of a bottom sheet (width, outer shape, three colors, handle size, shape and
 * padding, and top inset) as read-only values. It gives them value semantics: equals, hashCode and
 * toString all use the same ten properties in declaration order, so two styles built from equal
 * parts are interchangeable as map keys or in comparisons.
 */
package app.bottomsheet

import E.e_2
import androidx.compose.ui.unit.Dp
import app.serialization.Padding
import app.theme.ThemeColor

public class BottomSheetStyle(
  public val maxWidth: Dp,
  public val shape: e_2,
  public val backgroundColor: ThemeColor,
  public val scrimColor: ThemeColor,
  public val handleColor: ThemeColor,
  public val handleWidth: Dp,
  public val handleHeight: Dp,
  public val handleShape: e_2,
  public val handlePadding: Padding,
  public val topInset: Dp,
) {
  /**
   * Identical references return early, and any other type, null included, is unequal. After that,
   * each property is compared with its own equals, so how the shape, color and padding types
   * define equality decides the outcome.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BottomSheetStyle) return false

    if (maxWidth != other.maxWidth) return false
    if (shape != other.shape) return false
    if (backgroundColor != other.backgroundColor) return false
    if (scrimColor != other.scrimColor) return false
    if (handleColor != other.handleColor) return false
    if (handleWidth != other.handleWidth) return false
    if (handleHeight != other.handleHeight) return false
    if (handleShape != other.handleShape) return false
    if (handlePadding != other.handlePadding) return false
    if (topInset != other.topInset) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds each property with the multiplier 31 in the same order as equals, so equal styles give
    // equal hashes. For two values a and b this gives 31*a + b, and Int overflow simply wraps.
    var result = maxWidth.hashCode()
    result = 31 * result + shape.hashCode()
    result = 31 * result + backgroundColor.hashCode()
    result = 31 * result + scrimColor.hashCode()
    result = 31 * result + handleColor.hashCode()
    result = 31 * result + handleWidth.hashCode()
    result = 31 * result + handleHeight.hashCode()
    result = 31 * result + handleShape.hashCode()
    result = 31 * result + handlePadding.hashCode()
    result = 31 * result + topInset.hashCode()
    return result
  }

  /**
   * Its output depends on each property's own toString.
   */
  override fun toString(): String =
    "BottomSheetStyle(maxWidth=$maxWidth, shape=$shape, backgroundColor=$backgroundColor, " +
      "scrimColor=$scrimColor, handleColor=$handleColor, handleWidth=$handleWidth, " +
      "handleHeight=$handleHeight, handleShape=$handleShape, handlePadding=$handlePadding, topInset=$topInset)"
}

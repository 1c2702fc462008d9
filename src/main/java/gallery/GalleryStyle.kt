/*
 * Bundles gallery padding, spacing, height limit, item background colour and four e_2 values named
 * for lone, first, middle and last items.
 */
package gallery

import E.e_2
import app.theme.ThemeColor

data class GalleryStyle(
    val horizontalPadding: Float,
    val space: Float,
    val backgroundItemColor: ThemeColor,
    val maxHeight: Float,
    val oneItemShape: e_2,
    val firstItemShape: e_2,
    val centerItemShape: e_2,
    val lastItemShape: e_2,
)

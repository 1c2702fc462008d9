/*
 * Typeface and color list; PlaceholderSpan's typeface is always null.
 */
package text.style

import android.content.res.ColorStateList
import android.graphics.Typeface

internal interface TextStyleSource {
    val typeface: Typeface?
    val colorStateList: ColorStateList?
}

/*
 * Builds a Style either from a style resource or from an already obtained TypedArray.
 */
package app.style

import android.content.Context
import android.content.res.TypedArray

internal interface StyleProvider<Style> {

    fun fromStyleRes(context: Context, styleRes: Int): Style

    fun fromTypedArray(context: Context, attributes: TypedArray): Style
}

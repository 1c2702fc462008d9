package app.graphics

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.content.res.AppCompatResources
import ui.dp

/**
 * Colour lists read from styled attributes; a reference to a colour resource is resolved with the
 * context, so selector files with theme attributes work too.
 */
object AttributeColors {

    fun getColorStateList(index: Int, context: Context, array: TypedArray): ColorStateList? {
        if (!array.hasValue(index)) return null
        val resId = array.getResourceId(index, 0)
        if (resId != 0) {
            AppCompatResources.getColorStateList(context, resId)?.let { return it }
        }
        return array.getColorStateList(index)
    }

    fun resolveColorStateList(index: Int, context: Context, array: TypedArray): ColorStateList? =
        getColorStateList(index, context, array)

    fun dp(value: Int): Int = value.dp
}

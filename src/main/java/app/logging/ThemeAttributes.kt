package app.logging

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Reads values of theme attributes from a context's theme.
 */
object ThemeAttributes {

    /** The resource id an attribute points to (a style, a drawable, a colour). */
    fun resolveResourceId(context: Context, @AttrRes attr: Int): Int = typedValue(context, attr).resourceId

    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int): Int {
        val value = typedValue(context, attr)
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    fun resolveDimension(context: Context, @AttrRes attr: Int): Int {
        val value = typedValue(context, attr)
        return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    }

    /** Throws when the theme does not define [attr]. */
    private fun typedValue(context: Context, @AttrRes attr: Int): TypedValue {
        val value = TypedValue()
        check(context.theme.resolveAttribute(attr, value, true)) { "Theme attribute 0x${Integer.toHexString(attr)} is not set" }
        return value
    }

    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

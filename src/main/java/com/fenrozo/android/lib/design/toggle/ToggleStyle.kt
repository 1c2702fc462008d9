package com.fenrozo.android.lib.design.toggle

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import app.logging.ColorStateWrapper
import resources.readColorStateList
import app.styles.StyleableIds
import app.style.StyleProvider

/**
 * setStyle compares old and new fields one by one, so an equal style changes nothing.
 */
data class ToggleStyle(
    val icon: Int? = null,
    val iconColor: ColorStateWrapper? = null,
    val backgroundColor: ColorStateWrapper? = null,
    val rippleColor: ColorStateList? = null,
    val borderColor: ColorStateWrapper? = null,
    val borderWidth: Int = 0,
    val cornerRadius: Int = 0,
    val width: Int = 0,
    val height: Int = -1,
    val padding: Int = -1,
    val isError: Boolean = false,
    val isHaptic: Boolean = false
) {

    object Factory : StyleProvider<ToggleStyle> {

        override fun fromAttributes(context: Context, style: Int): ToggleStyle {
            val typedArray = context.obtainStyledAttributes(style, StyleableIds.toggleAttrs)

            return fromTypedArray3(context, typedArray).also {
                // The array is recycled only after the style is built from it.
                typedArray.recycle()
            }
        }

        fun fromTypedArray3(context: Context, typedArray: TypedArray): ToggleStyle {
            // 0 when no icon is declared; setStyle treats 0 as no icon.
            val icon = typedArray.getResourceId(6, 0)
            val iconColor = readColorStateList(7, context, typedArray)
            val cornerRadius: Int = typedArray.getDimensionPixelSize(4, 0)
            val backgroundColor = readColorStateList(0, context, typedArray)
            val rippleColor = readColorStateList(1, context, typedArray)
            val borderColor = readColorStateList(2, context, typedArray)
            val borderWidth: Int = typedArray.getDimensionPixelSize(3, 0)
            // Padding read here defaults to 0, unlike the constructor default of -1.
            val padding: Int = typedArray.getDimensionPixelSize(11, 0)
            val isError: Boolean = typedArray.getBoolean(9, false)
            val isHaptic: Boolean = typedArray.getBoolean(10, false)
            // -1 marks an absent width so setStyle leaves the size alone; a declared 0 stays a
            // real zero.
            val width = if (typedArray.hasValue(12)) {
                typedArray.getDimensionPixelSize(
                    12,
                    0
                )
            } else -1
            val height = if (typedArray.hasValue(5)) {
                typedArray.getDimensionPixelSize(
                    5,
                    0
                )
            } else -1

            return ToggleStyle(
                icon = icon,
                iconColor = iconColor?.let { ColorStateWrapper(it) },
                backgroundColor = backgroundColor?.let { ColorStateWrapper(it) },
                rippleColor = rippleColor,
                borderColor = borderColor?.let { ColorStateWrapper(it) },
                borderWidth = borderWidth,
                cornerRadius = cornerRadius,
                width = width,
                height = height,
                padding = padding,
                isError = isError,
                isHaptic = isHaptic
            )
        }
    }
}

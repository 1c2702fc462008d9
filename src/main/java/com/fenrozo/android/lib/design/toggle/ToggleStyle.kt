/*
 * Immutable set of toggle appearance values, with a factory that reads them from the Toggle
 * attributes of a style resource or an already obtained TypedArray. As a data class, two styles
 * are equal field by field, which BaseToggle.setStyle uses to skip unchanged parts.
 */
package com.fenrozo.android.lib.design.toggle

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import app.graphics.AttributeColors
import app.logging.ModalBackgroundStyle
import com.fenrozo.android.lib.design.R
import app.style.StyleProvider

data class ToggleStyle(
    val icon: Int? = null,
    val iconColor: ModalBackgroundStyle? = null,
    val backgroundColor: ModalBackgroundStyle? = null,
    val rippleColor: ColorStateList? = null,
    val borderColor: ModalBackgroundStyle? = null,
    val borderWidth: Int = 0,
    val cornerRadius: Int = 0,
    val width: Int = 0,
    val height: Int = -1,
    val padding: Int = -1,
    val isError: Boolean = false,
    val isHaptic: Boolean = false
) {

    object Factory : StyleProvider<ToggleStyle> {

        override fun fromStyleRes(context: Context, styleRes: Int): ToggleStyle {
            val typedArray = context.obtainStyledAttributes(styleRes, R.styleable.Toggle)

            // The array is recycled after the style is built; fromTypedArray leaves recycling to
            // its caller.
            return fromTypedArray(context, typedArray).also {
                typedArray.recycle()
            }
        }

        override fun fromTypedArray(context: Context, typedArray: TypedArray): ToggleStyle {
            // 0 when no icon is given, which setStyle treats as no icon.
            val icon = typedArray.getResourceId(R.styleable.Toggle_toggleIcon, 0)
            val iconColor = AttributeColors.getColorStateList(R.styleable.Toggle_toggleIconColor, context, typedArray)
            val cornerRadius: Int = typedArray.getDimensionPixelSize(R.styleable.Toggle_toggleCornerRadius, 0)
            val backgroundColor = AttributeColors.getColorStateList(R.styleable.Toggle_toggleBackgroundColor, context, typedArray)
            val rippleColor = AttributeColors.getColorStateList(R.styleable.Toggle_toggleRippleColor, context, typedArray)
            val borderColor = AttributeColors.getColorStateList(R.styleable.Toggle_toggleBorderColor, context, typedArray)
            val borderWidth: Int = typedArray.getDimensionPixelSize(R.styleable.Toggle_toggleBorderWidth, 0)
            // Defaults to 0 here, not the -1 constructor default, so a missing attribute gives
            // zero inset.
            val padding: Int = typedArray.getDimensionPixelSize(R.styleable.Toggle_togglePadding, 0)
            val isError: Boolean = typedArray.getBoolean(R.styleable.Toggle_toggleIsError, false)
            val isHaptic: Boolean = typedArray.getBoolean(R.styleable.Toggle_toggleIsHaptic, false)
            // hasValue tells an absent attribute apart from an explicit 0. An absent attribute
            // becomes -1, which setStyle leaves alone.
            val width = if (typedArray.hasValue(R.styleable.Toggle_toggleWidth)) {
                typedArray.getDimensionPixelSize(
                    R.styleable.Toggle_toggleWidth,
                    0
                )
            } else -1
            val height = if (typedArray.hasValue(R.styleable.Toggle_toggleHeight)) {
                typedArray.getDimensionPixelSize(
                    R.styleable.Toggle_toggleHeight,
                    0
                )
            } else -1

            return ToggleStyle(
                icon = icon,
                iconColor = iconColor?.let { ModalBackgroundStyle(it) },
                backgroundColor = backgroundColor?.let { ModalBackgroundStyle(it) },
                rippleColor = rippleColor,
                borderColor = borderColor?.let { ModalBackgroundStyle(it) },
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

/*
 * SwitcherStyle is an immutable description of a switcher's sizes, colors and haptic flag.
 * Switcher.setStyle compares instances field by field to decide which drawables to rebuild. The
 * companion builds a style from a TypedArray, or opens a style resource against the Switcher
 * styleable and reads it the same way.
 */
package com.fenrozo.android.lib.design.switcher

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.StyleRes
import app.graphics.AttributeColors
import app.logging.ModalBackgroundStyle
import app.style.StyleProvider
import com.fenrozo.android.lib.design.R

/**
 *  @param thumbSize size of the thumb
 *  @param trackHeight height of the track
 *  @param trackWidth width of the track
 *  @param borderWidth width of the border track
 *  @param trackCornerRadius corner radius of the track
 *  @param isHaptic haptic feedback
 */
public data class SwitcherStyle(
    public val thumbSize: Int,
    public val trackWidth: Int,
    public val trackHeight: Int,
    public val borderWidth: Int,
    public val trackCornerRadius: Int,
    public val trackColor: ModalBackgroundStyle?,
    public val thumbColor: ModalBackgroundStyle?,
    public val borderColor: ModalBackgroundStyle?,
    public val isHaptic: Boolean,
) {

    /**
     * Gives a style with zero sizes, no colors and haptics off.
     */
    public constructor() : this(
        thumbSize = 0,
        trackWidth = 0,
        trackHeight = 0,
        borderWidth = 0,
        trackCornerRadius = 0,
        trackColor = null,
        thumbColor = null,
        borderColor = null,
        isHaptic = false,
    )

    public companion object : StyleProvider<SwitcherStyle> {

        override fun fromTypedArray(
            context: Context,
            array: TypedArray,
        ): SwitcherStyle {
            // A missing thumbSize or trackCornerRadius reads as 0. A missing trackWidth,
            // trackHeight or borderWidth reads as -1, and Switcher then applies that -1 as its
            // minimum width and in the thumb padding.
            val thumbSize = array.getDimensionPixelSize(R.styleable.Switcher_thumbSize, 0)
            val trackWidth = array.getDimensionPixelSize(R.styleable.Switcher_trackWidth, -1)
            val trackHeight = array.getDimensionPixelSize(R.styleable.Switcher_trackHeight, -1)
            val borderWidth = array.getDimensionPixelSize(R.styleable.Switcher_borderWidth, -1)
            val trackCornerRadius = array.getDimensionPixelSize(R.styleable.Switcher_trackCornerRadius, 0)
            // Each color list may be null when its attribute is absent.
            val thumbColorList = AttributeColors.getColorStateList(R.styleable.Switcher_thumbColor, context, array)
            val trackColorList = AttributeColors.getColorStateList(R.styleable.Switcher_trackColor, context, array)
            val borderColorList = AttributeColors.getColorStateList(R.styleable.Switcher_borderColor, context, array)
            val isHaptic: Boolean = array.getBoolean(R.styleable.Switcher_isHaptic, false)

            // A color list is wrapped in ModalBackgroundStyle only when it is non-null, so a
            // missing color stays null. Switcher then passes that null to its drawables.
            return SwitcherStyle(
                thumbSize = thumbSize,
                trackWidth = trackWidth,
                trackHeight = trackHeight,
                borderWidth = borderWidth,
                trackCornerRadius = trackCornerRadius,
                trackColor = trackColorList?.let { ModalBackgroundStyle(it) },
                thumbColor = thumbColorList?.let { ModalBackgroundStyle(it) },
                borderColor = borderColorList?.let { ModalBackgroundStyle(it) },
                isHaptic = isHaptic,
            )
        }

        override fun fromStyleRes(context: Context, @StyleRes styleId: Int): SwitcherStyle {
            // The array is recycled only after fromTypedArray has finished reading it.
            val a = context.obtainStyledAttributes(styleId, R.styleable.Switcher)
            val style = fromTypedArray(context, a)
            a.recycle()
            return style
        }
    }
}

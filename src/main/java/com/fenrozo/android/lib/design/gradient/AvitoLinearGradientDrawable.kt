package com.fenrozo.android.lib.design.gradient

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * A rounded background filled with a linear gradient from [Params.startColor] to
 * [Params.endColor]; [Params.offset] (0..1) is where the middle of the blend lies.
 */
class AvitoLinearGradientDrawable(params: Params) : GradientDrawable(
    when (params.orientation) {
        Orientation.HORIZONTAL -> GradientDrawable.Orientation.LEFT_RIGHT
        Orientation.VERTICAL -> GradientDrawable.Orientation.TOP_BOTTOM
    },
    intArrayOf(params.startColor, params.endColor),
) {
    init {
        cornerRadius = params.cornerRadius.toFloat()
        if (params.offset > 0f && params.offset < 1f) {
            setGradientCenter(params.offset, params.offset)
        }
    }

    data class Params(
        @ColorInt val startColor: Int,
        @ColorInt val endColor: Int,
        val offset: Float,
        val orientation: Orientation,
        val cornerRadius: Int,
    )

    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }
}

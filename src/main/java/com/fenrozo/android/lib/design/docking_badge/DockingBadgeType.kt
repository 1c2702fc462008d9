/*
 * Each badge colour is a fixed ARGB int held by the sealed type, and the Predefined objects are
 * the named set of colours.
 */
package com.fenrozo.android.lib.design.docking_badge

import androidx.annotation.ColorInt

/**
 * The colour of a docking badge.
 */
sealed class DockingBadgeType(@ColorInt val color: Int) {
    sealed class Predefined(@ColorInt color: Int) : DockingBadgeType(color) {
        /**
         * These hex literals exceed Int.MAX_VALUE, so they are Long; toInt keeps the same 32 bits
         * for use as the colour int.
         */
        object Violet : Predefined(0xFF965EEB.toInt())
        object Red : Predefined(0xFFFF4053.toInt())
        object Gray : Predefined(0xFF8F8F8F.toInt())
        object Green : Predefined(0xFF02D15C.toInt())
        object Blue : Predefined(0xFF00AAFF.toInt())
    }
}

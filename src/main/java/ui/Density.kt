package ui

import app.ui.base.DensityUtils

/** dp to whole pixels at the system density. */
val Int.dp: Int
    get() = DensityUtils.dp(this)

fun Int.dp(): Int = DensityUtils.dp(this)

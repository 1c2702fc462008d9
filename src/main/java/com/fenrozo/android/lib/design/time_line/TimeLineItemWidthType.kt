package com.fenrozo.android.lib.design.time_line

/** How wide a time-line item is: half of the line (PART) or a third of it. */
internal enum class TimeLineItemWidthType {
    PART,
    THIRD
}

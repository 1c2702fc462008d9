package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * Counts are Int here, while UserPackage holds the same counts as Long.
 */
data class Pocket(
    @field:b_2("expire_time") val expired: Date,
    @field:b_2("reports_cnt") val reportCount: Int,
    @field:b_2("reports_cnt_remain") val reportRemainCount: Int
)

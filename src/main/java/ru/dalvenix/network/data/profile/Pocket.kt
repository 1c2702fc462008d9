/*
 * Gson model of one report package, with its expiry date and its total and remaining report counts
 * read from the server's snake_case keys.
 */
package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Pocket(
    @field:SerializedName("expire_time") val expired: Date,
    @field:SerializedName("reports_cnt") val reportCount: Int,
    @field:SerializedName("reports_cnt_remain") val reportRemainCount: Int
)

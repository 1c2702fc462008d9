/*
 * Gson model of a block carrying one url string and its "block_id".
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class ReportExampleBlock(
    @SerializedName("url") val url: String,
    @SerializedName("block_id") override val id: Int
) : DashboardBlock

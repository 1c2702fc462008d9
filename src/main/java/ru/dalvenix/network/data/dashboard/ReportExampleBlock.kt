package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * The only block here holding a single url instead of an item list.
 */
data class ReportExampleBlock(
    @b_2("url") val url: String,
    @b_2("block_id") override val id: Int
) : DashboardBlock

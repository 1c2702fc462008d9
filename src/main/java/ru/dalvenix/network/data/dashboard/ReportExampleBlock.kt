package ru.dalvenix.network.data.dashboard

import b9.b_2

/**
 * The only block here holding a single url instead of an item list.
 */
data class ReportExampleBlock(
    @b_2("url") val url: String,
    @b_2("block_id") override val id: Int
) : DashboardBlock

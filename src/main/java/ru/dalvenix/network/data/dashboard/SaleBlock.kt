package ru.dalvenix.network.data.dashboard

import b9.b_2

/**
 * discount is a plain Int; nothing here limits its range or sign.
 */
data class SaleBlock(
    @b_2("block_id") override val id: Int,
    @b_2("title") val title: String,
    @b_2("discount") val discount: Int
) : DashboardBlock

package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * discount is a plain Int; nothing here limits its range or sign.
 */
data class SaleBlock(
    @b_2("block_id") override val id: Int,
    @b_2("title") val title: String,
    @b_2("discount") val discount: Int
) : DashboardBlock

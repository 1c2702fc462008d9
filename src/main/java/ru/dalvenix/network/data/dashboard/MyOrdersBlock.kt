package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Property myOrdersList keeps annotation string "my_orders"; renaming the property leaves that
 * string unchanged.
 */
data class MyOrdersBlock(
    @b_2("title") val title: String,
    @b_2("block_id") override val id: Int,
    @b_2("my_orders") val myOrdersList: List<OrderPreview>
) : DashboardBlock

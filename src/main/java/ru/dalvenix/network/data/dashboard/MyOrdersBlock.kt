/*
 * Gson model of a titled block whose "my_orders" array maps onto myOrdersList as OrderPreview
 * items.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class MyOrdersBlock(
    @SerializedName("title") val title: String,
    @SerializedName("block_id") override val id: Int,
    @SerializedName("my_orders") val myOrdersList: List<OrderPreview>
) : DashboardBlock

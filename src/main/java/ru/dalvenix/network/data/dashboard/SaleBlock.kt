/*
 * Gson model of a block with a title and an integer discount value.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class SaleBlock(
    @SerializedName("block_id") override val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("discount") val discount: Int
) : DashboardBlock

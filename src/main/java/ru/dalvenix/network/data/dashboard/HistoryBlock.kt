/*
 * Gson model of a titled block whose "histories" array maps onto the historiesList property.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class HistoryBlock(
    @SerializedName("title") val title: String,
    @SerializedName("block_id") override val id: Int,
    @SerializedName("histories") val historiesList: List<HistoryItem>
) : DashboardBlock

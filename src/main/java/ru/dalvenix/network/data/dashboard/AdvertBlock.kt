/*
 * Gson model pairing a dashboard block id from "block_id" with its advert items.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class AdvertBlock(
    @SerializedName("block_id") override val id: Int,
    @SerializedName("advert_items") val advertItems: List<AdvertItem>

) : DashboardBlock

package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Data class, so equality compares the id and the whole advertItems list.
 */
data class AdvertBlock(
    @b_2("block_id") override val id: Int,
    @b_2("advert_items") val advertItems: List<AdvertItem>

) : DashboardBlock

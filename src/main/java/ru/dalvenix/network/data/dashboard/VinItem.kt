package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * The block id is read from the "block_id" key, not "id".
 */
data class VinItem(
    @b_2("block_id")
    override val id: Int,
    @b_2("hint")
    val hint: String
) : DashboardBlock

/*
 * Gson model of a dashboard block whose JSON "block_id" fills the shared id.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class VinItem(
    @SerializedName("block_id")
    override val id: Int,
    @SerializedName("hint")
    val hint: String
) : DashboardBlock

/*
 * Gson model of the dashboard payload, with its blocks listed under the "blocks" key.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    @SerializedName("blocks") val blocks: List<DashboardBlock>,

)

package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Typed by the interface, so blocks can mix any DashboardBlock implementations in one list.
 */
data class DashboardResponse(
    @b_2("blocks") val blocks: List<DashboardBlock>,

)

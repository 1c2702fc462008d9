package ru.dalvenix.network.data.dashboard

import b9.b_2

/**
 * Typed by the interface, so blocks can mix any DashboardBlock implementations in one list.
 */
data class DashboardResponse(
    @b_2("blocks") val blocks: List<DashboardBlock>,

)

package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Property historiesList keeps annotation string "histories"; renaming the property leaves that
 * string unchanged.
 */
data class HistoryBlock(
    @b_2("title") val title: String,
    @b_2("block_id") override val id: Int,
    @b_2("histories") val historiesList: List<HistoryItem>
) : DashboardBlock

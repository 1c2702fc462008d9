package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Implements DashboardBlock, so each button also exposes the Int id contract.
 */
data class ButtonItem(
    @b_2("id") override val id: Int,
    @b_2("title") val title: String
) : DashboardBlock

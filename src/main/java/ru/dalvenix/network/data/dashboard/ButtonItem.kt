package ru.dalvenix.network.data.dashboard

import b9.b_2

/**
 * Implements DashboardBlock, so each button also exposes the Int id contract.
 */
data class ButtonItem(
    @b_2("id") override val id: Int,
    @b_2("title") val title: String
) : DashboardBlock

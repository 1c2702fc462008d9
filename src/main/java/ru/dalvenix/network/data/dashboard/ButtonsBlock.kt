package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each ButtonItem in buttons carries its own Int id, separate from this block's id.
 */
data class ButtonsBlock(
    @b_2("block_id") override val id: Int,
    @b_2("buttons") val buttons: List<ButtonItem>
) : DashboardBlock

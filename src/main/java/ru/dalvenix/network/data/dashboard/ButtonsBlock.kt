/*
 * Gson model of a block whose "buttons" array maps to ButtonItem objects.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class ButtonsBlock(
    @SerializedName("block_id") override val id: Int,
    @SerializedName("buttons") val buttons: List<ButtonItem>
) : DashboardBlock

/*
 * Gson model of a button; unlike the blocks, its id comes from the JSON "id" key.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class ButtonItem(
    @SerializedName("id") override val id: Int,
    @SerializedName("title") val title: String
) : DashboardBlock

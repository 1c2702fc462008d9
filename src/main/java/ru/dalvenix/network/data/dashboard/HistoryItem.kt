/*
 * Gson model of one history entry with string id, title, subtitle and image fields.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class HistoryItem(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("image") val image: String
)

/*
 * Gson model of one advert entry; its id, title and image are all strings.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName

data class AdvertItem(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String
)

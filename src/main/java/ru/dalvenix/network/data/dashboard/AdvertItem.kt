package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Item ids are String, while the block ids in this package are Int.
 */
data class AdvertItem(
    @b_2("id") val id: String,
    @b_2("title") val title: String,
    @b_2("image") val image: String
)

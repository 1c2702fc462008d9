package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Same four String fields as OrderPreview, yet a separate type.
 */
data class HistoryItem(
    @b_2("id") val id: String,
    @b_2("title") val title: String,
    @b_2("subtitle") val subtitle: String,
    @b_2("image") val image: String
)

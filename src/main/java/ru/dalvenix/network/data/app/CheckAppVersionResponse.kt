/*
 * Gson model of an app version check reply; JSON key description fills subtitle.
 */
package ru.dalvenix.network.data.app

import com.google.gson.annotations.SerializedName

/**
 * The key update_donwload_url fills downloadUrl.
 */
data class CheckAppVersionResponse(
    @SerializedName("status") val status: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val subtitle: String,
    @SerializedName("update_donwload_url") val downloadUrl: String
)

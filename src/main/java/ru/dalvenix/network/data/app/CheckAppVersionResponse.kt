package ru.dalvenix.network.data.app

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields are non-null Strings. The property subtitle is annotated "description".
 */
data class CheckAppVersionResponse(
    @b_2("status") val status: String,
    @b_2("title") val title: String,
    @b_2("description") val subtitle: String,
    @b_2("update_donwload_url") val downloadUrl: String
)

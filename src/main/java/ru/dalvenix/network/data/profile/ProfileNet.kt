package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Email, type and name may be null; id, status and subscribe may not.
 */
data class ProfileNet(
    @field:b_2("email") val email: String?,
    @field:b_2("id") val id: Int,
    @field:b_2("type") val type: Int?,
    @field:b_2("name") val name: String?,
    @field:b_2("status") val status: String,
    @field:b_2("is_ad_subscribe") val subscribe: Boolean,
)

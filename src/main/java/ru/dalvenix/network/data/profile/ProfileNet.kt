/*
 * Gson model of the user profile; email, type and name are nullable, while id, status and the
 * ad-subscription flag are declared non-null.
 */
package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName

data class ProfileNet(
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("type") val type: Int?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("status") val status: String,
    @field:SerializedName("is_ad_subscribe") val subscribe: Boolean,
)

/*
 * Gson wrapper for the profile response, whose profile data sits under the "user" key.
 */
package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName

data class GetProfileResponse(
    @field:SerializedName("user") val profile: ProfileNet
)

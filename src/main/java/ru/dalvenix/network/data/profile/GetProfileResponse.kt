package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * The profile is tagged "user" and is non-null here.
 */
data class GetProfileResponse(
    @field:b_2("user") val profile: ProfileNet
)

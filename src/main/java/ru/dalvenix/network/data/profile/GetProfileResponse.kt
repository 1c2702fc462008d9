package ru.dalvenix.network.data.profile

import b9.b_2

/**
 * The profile is tagged "user" and is non-null here.
 */
data class GetProfileResponse(
    @field:b_2("user") val profile: ProfileNet
)

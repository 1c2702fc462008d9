/*
 * Gson model of a login reply, pairing the profile under key user with its tokens.
 */
package ru.dalvenix.network.data.auth

import com.google.gson.annotations.SerializedName
import ru.dalvenix.network.data.profile.ProfileNet
import ru.dalvenix.network.data.tokens.Tokens

data class LoginResponse(
    @SerializedName("user") val profile: ProfileNet,
    @SerializedName("tokens") val tokens: Tokens
)

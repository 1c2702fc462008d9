package ru.dalvenix.network.data.auth

import com.google.gson.annotations.SerializedName as b_2
import ru.dalvenix.network.data.profile.ProfileNet
import ru.dalvenix.network.data.tokens.Tokens

/**
 * The profile property is annotated "user", not "profile".
 */
data class LoginResponse(
    @b_2("user") val profile: ProfileNet,
    @b_2("tokens") val tokens: Tokens
)

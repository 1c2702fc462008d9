package ru.dalvenix.network.generated.api.v_3__user_otp_auth

import com.google.gson.annotations.SerializedName

/**
 * Пара токенов сессии.
 */
public class UserTokensPair(
    @SerializedName("access_token")
    public val accessToken: String,
    @SerializedName("refresh_token")
    public val refreshToken: String,
)

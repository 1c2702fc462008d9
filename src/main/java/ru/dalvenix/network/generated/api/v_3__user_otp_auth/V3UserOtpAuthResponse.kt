/*
 * Gson response body of OTP login, holding the issued token pair and the user profile.
 */
package ru.dalvenix.network.generated.api.v_3__user_otp_auth

import com.google.gson.annotations.SerializedName

public class V3UserOtpAuthResponse(
    @SerializedName("tokens")
    public val tokens: UserTokensPair,
    @SerializedName("user")
    public val user: UserProfileData,
)

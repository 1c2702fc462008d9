/*
 * Gson request body pairing an email with the OTP submitted for login.
 */
package ru.dalvenix.network.generated.api.v_3__user_otp_auth

import com.google.gson.annotations.SerializedName

public class V3UserOtpAuthRequest(
    @SerializedName("email")
    public val email: String,
    @SerializedName("otp")
    public val otp: String,
)

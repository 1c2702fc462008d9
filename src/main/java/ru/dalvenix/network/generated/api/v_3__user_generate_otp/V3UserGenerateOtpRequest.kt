/*
 * Gson request body carrying only the email an OTP is generated for.
 */
package ru.dalvenix.network.generated.api.v_3__user_generate_otp

import com.google.gson.annotations.SerializedName

public class V3UserGenerateOtpRequest(
    @SerializedName("email")
    public val email: String,
)

/*
 * Gson model of the user profile returned after OTP login; email and name may be absent.
 */
package ru.dalvenix.network.generated.api.v_3__user_otp_auth

import com.google.gson.annotations.SerializedName

public class UserProfileData(
    @SerializedName("email")
    public val email: String?,
    @SerializedName("id")
    public val id: Long,
    @SerializedName("is_ad_subscribe")
    public val isAdSubscribe: Boolean,
    @SerializedName("name")
    public val name: String?,
    @SerializedName("status")
    public val status: String,
    @SerializedName("type")
    public val type: Long,
)

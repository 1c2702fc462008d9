/*
 * Gson request body with a preview id, a numeric product id, a phone number and optional email,
 * promocode and ad flag.
 */
package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName

/**
 * None of the nullable fields has a default, so every argument must be supplied.
 */
data class PostPaymentBySms(
    @SerializedName("preview_id")
    val previewId: Long,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("phone_num")
    val phone: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("promocode")
    val promocode: String?,

    @SerializedName("is_ad_subscribe")
    val isAdSubscribe: Boolean?,
)

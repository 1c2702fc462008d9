/*
 * Card-payment payload that Gson maps to snake_case keys; email and promocode default to null, but
 * isAdSubscribe has no default and must always be passed.
 */
package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName

data class PostPaymentByCard(
    @SerializedName("preview_id")
    val previewId: Long,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("promocode")
    val promocode: String? = null,
    @SerializedName("is_ad_subscribe")
    val isAdSubscribe: Boolean?,
)

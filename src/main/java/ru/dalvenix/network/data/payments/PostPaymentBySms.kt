package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName as b_2

/**
 * Nullable email, promocode and flag have no defaults; callers must pass each, even null.
 */
data class PostPaymentBySms(
    @b_2("preview_id")
    val previewId: Long,
    @b_2("product_id")
    val productId: Int,
    @b_2("phone_num")
    val phone: String,
    @b_2("email")
    val email: String?,
    @b_2("promocode")
    val promocode: String?,

    @b_2("is_ad_subscribe")
    val isAdSubscribe: Boolean?,
)

package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName as b_2

/**
 * Returns the new order id together with the preview id.
 */
data class PostPaymentBySbolResponse(
    @b_2("preview_id")
    val previewId: Long,
    @b_2("order_id")
    val orderId: Long
)

/*
 * Gson-mapped reply that echoes the preview id alongside an order id.
 */
package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName

data class PostPaymentBySbolResponse(
    @SerializedName("preview_id")
    val previewId: Long,
    @SerializedName("order_id")
    val orderId: Long
)

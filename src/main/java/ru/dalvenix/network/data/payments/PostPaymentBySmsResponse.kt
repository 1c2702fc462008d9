package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike the SBOL response, this also carries text beside the order and preview ids.
 */
data class PostPaymentBySmsResponse(
    @b_2("order_id")
    val orderId: Long,
    @b_2("approved_sms_text")
    val responseText: String,
    @b_2("preview_id")
    val previewId: Long,
)

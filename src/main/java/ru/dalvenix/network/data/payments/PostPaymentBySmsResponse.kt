/*
 * Gson-mapped reply with order and preview ids, plus text from approved_sms_text exposed as
 * responseText.
 */
package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName

data class PostPaymentBySmsResponse(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("approved_sms_text")
    val responseText: String,
    @SerializedName("preview_id")
    val previewId: Long,
)

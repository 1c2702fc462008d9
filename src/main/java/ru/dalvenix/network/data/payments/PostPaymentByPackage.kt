/*
 * Gson request body holding only a preview id, sent as preview_id.
 */
package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName

data class PostPaymentByPackage(
    @SerializedName("preview_id")
    val previewId: Long
)

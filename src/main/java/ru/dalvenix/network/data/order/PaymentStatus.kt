/*
 * Payment states read from JSON by Gson, with UNSUPPORTED as the fallback for states the client
 * does not handle.
 */
package ru.dalvenix.network.data.order

import com.google.gson.annotations.SerializedName

enum class PaymentStatus(val value: String) {
    @SerializedName("completed") COMPLETED("completed"),
    @SerializedName("failed") FAILED("failed"),
    @SerializedName("wait") WAIT("wait"),
    @SerializedName("") UNSUPPORTED(""),
}

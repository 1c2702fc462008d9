/*
 * Gson maps an order-form JSON object onto this class by its snake_case keys, and the hint,
 * promocode and email come through as null when absent.
 */
package ru.dalvenix.network.data.order

import com.google.gson.annotations.SerializedName

data class OrderFormResponse(
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("reports_count")
    val reportsCount: Int,
    @SerializedName("product_hint")
    val productHint: String?,
    @SerializedName("payment_types")
    val paymentTypes: List<PaymentTypeResponse>,
    @SerializedName("promocode")
    val promocode: Promocode?,
    @SerializedName("email")
    val email: String?,
)

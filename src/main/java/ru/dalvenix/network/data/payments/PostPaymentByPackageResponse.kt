package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only a success flag; no order id comes back here.
 */
data class PostPaymentByPackageResponse(
    @b_2("result")
    val result: Boolean
)

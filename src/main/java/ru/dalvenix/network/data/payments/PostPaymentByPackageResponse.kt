/*
 * Gson-mapped reply carrying a single boolean read from the result key.
 */
package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName

data class PostPaymentByPackageResponse(
    @SerializedName("result")
    val result: Boolean
)

/*
 * Gson-mapped error body: a numeric code, with JSON "message" stored as details.
 */
package ru.dalvenix.network.error

import com.google.gson.annotations.SerializedName

data class ServerError(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val details: String
)

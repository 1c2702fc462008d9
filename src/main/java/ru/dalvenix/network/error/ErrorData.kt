/*
 * Gson model of an error body; its JSON "details" field lands in message.
 */
package ru.dalvenix.network.error

import com.google.gson.annotations.SerializedName
import serialization.Serializable

@Serializable
data class ErrorData(
    @SerializedName("code")
    val code: Int,

    @SerializedName("details")
    val message: String
)

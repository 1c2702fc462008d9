/*
 * Envelope that Gson fills from the JSON keys data, code and message; message is stored in
 * details.
 */
package ru.dalvenix.network.data

import com.google.gson.annotations.SerializedName

data class ServerResponse<T>(
    @field:SerializedName("data") val data: T? = null,
    @field:SerializedName("code") val code: Int = 42,
    @field:SerializedName("message") val details: String = ""
)

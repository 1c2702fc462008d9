/*
 * One report summary in a list. image, brand and model may be null, while createdAt and updatedAt
 * need a Gson instance that can parse the API's date values into Date.
 */
package ru.dalvenix.network.data.reports

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ReportPreview(
        @SerializedName("report_id") val id: Long,
        @SerializedName("uuid") val uuid: String,
        @SerializedName("image") val image: String?,
        @SerializedName("brand") val brand: String?,
        @SerializedName("model") val model: String?,
        @SerializedName("vin") val vin: String,
        @SerializedName("year") val year: Int,
        @SerializedName("state") val state: String,
        @SerializedName("created_at") val createdAt: Date,
        @SerializedName("updated_at") val updatedAt: Date
)

/*
 * Gson request body for checking a promocode against an email, a product slug and a preview id.
 */
package ru.dalvenix.network.data.preview

import com.google.gson.annotations.SerializedName

data class PromocodeCheckRequest(
    @SerializedName("promocode")
    val promocode: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("product_slug")
    val productSlug: String,
    @SerializedName("preview_id")
    val previewId: Long,
)

/*
 * Request body for the order form, serialized by Gson under the snake_case names given.
 */
package ru.dalvenix.network.data.order

import com.google.gson.annotations.SerializedName

data class OrderFormRequest(
    @SerializedName("preview_id")
    val previewId: Long,
    @SerializedName("product_slug")
    val productSlug: String?,
    @SerializedName("promocode")
    val promocode: String?,
)

package ru.dalvenix.network.data.order

import com.google.gson.annotations.SerializedName as b_2

/**
 * Order form request for a preview; slug and promocode are optional.
 */
data class OrderFormRequest(
    @b_2("preview_id")
    val previewId: Long,
    @b_2("product_slug")
    val productSlug: String?,
    @b_2("promocode")
    val promocode: String?,
)

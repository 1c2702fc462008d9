package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so this class requires none of them.
 */
class V3GetProductOrderFormRequest(
    /**
    * Идентификатор предпросмотра
    */
    @SerializedName("preview_id")
    val previewId: Long?,
    /**
    * Слаг продукта, для которого нужно получить информацию
    */
    @SerializedName("product_slug")
    val productSlug: String?,
    /**
    * Промокод
    */
    @SerializedName("promocode")
    val promocode: String?,
)

package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields are nullable, so this class requires none of them.
 */
class V3GetProductOrderFormRequest(
    /**
    * Идентификатор предпросмотра
    */
    @b_2("preview_id")
    val previewId: Long?,
    /**
    * Слаг продукта, для которого нужно получить информацию
    */
    @b_2("product_slug")
    val productSlug: String?,
    /**
    * Промокод
    */
    @b_2("promocode")
    val promocode: String?,
)

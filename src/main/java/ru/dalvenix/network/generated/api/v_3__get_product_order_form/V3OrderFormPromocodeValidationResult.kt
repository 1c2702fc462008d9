package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

/**
 * Результат валидации промокода.
 */
class V3OrderFormPromocodeValidationResult(
    /**
    * Валиден ли промокод.
    */
    @SerializedName("is_valid")
    val isValid: Boolean,
    /**
    * Текст статуса промкода
    */
    @SerializedName("text_status")
    val textStatus: String,
)

package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName as b_2

/**
 * Результат валидации промокода.
 */
class V3OrderFormPromocodeValidationResult(
    /**
    * Валиден ли промокод.
    */
    @b_2("is_valid")
    val isValid: Boolean,
    /**
    * Текст статуса промкода
    */
    @b_2("text_status")
    val textStatus: String,
)

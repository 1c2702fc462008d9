package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

/**
 * Описание формы промкода
 */
class V3PromocodeForm(
    /**
    * Значение, надпись на кнопке
    */
    @SerializedName("button_text")
    val buttonText: String,
    /**
    * Заголовок формы
    */
    @SerializedName("header")
    val header: String,
    /**
    * Подсказка (hint) для поля с вводом промкода
    */
    @SerializedName("hint")
    val hint: String,
)

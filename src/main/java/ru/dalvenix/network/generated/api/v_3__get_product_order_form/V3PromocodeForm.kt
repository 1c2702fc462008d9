package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName as b_2

/**
 * Описание формы промкода
 */
class V3PromocodeForm(
    /**
    * Значение, надпись на кнопке
    */
    @b_2("button_text")
    val buttonText: String,
    /**
    * Заголовок формы
    */
    @b_2("header")
    val header: String,
    /**
    * Подсказка (hint) для поля с вводом промкода
    */
    @b_2("hint")
    val hint: String,
)

package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName as b_2

/**
 * Кнопка
 */
class Button(
    /**
    * Id
    */
    @b_2("id")
    val id: String,
    /**
    * Стиль
    */
    @b_2("style")
    val style: Style?,
    /**
    * Текст на кнопке
    */
    @b_2("title")
    val title: String,
    /**
    * Ссылка, по которой пользователь должен перейти при нажатии на кнопку
    */
    @b_2("url")
    val url: String,
) {
    /**
     * Стиль
     *
     * Possible values:
     * - [Default]: default - стиль default для кнопки
     * - [Link]: link - стиль link для кнопки
     */
    enum class Style(val value: String) {
        /**
         * Annotation string and value are identical for each constant. Button.style is nullable,
         * so a button may carry no Style at all.
         */
        @b_2("default")
        Default("default"),
        @b_2("link")
        Link("link"),
    }
}

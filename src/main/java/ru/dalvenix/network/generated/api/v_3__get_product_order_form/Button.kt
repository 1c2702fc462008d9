package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

/**
 * Кнопка
 */
class Button(
    /**
    * Id
    */
    @SerializedName("id")
    val id: String,
    /**
    * Стиль
    */
    @SerializedName("style")
    val style: Style?,
    /**
    * Текст на кнопке
    */
    @SerializedName("title")
    val title: String,
    /**
    * Ссылка, по которой пользователь должен перейти при нажатии на кнопку
    */
    @SerializedName("url")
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
        @SerializedName("default")
        Default("default"),
        @SerializedName("link")
        Link("link"),
    }
}

package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName as b_2
import ru.dalvenix.network.data.banner.BannerLink

/**
 * Информационный баннер.
 */
class Banner(
    /**
    * Кнопки
    */
    @b_2("buttons")
    val buttons: List<Button>?,
    /**
    * Можно ли скрыть по крестику.
    */
    @b_2("closeable")
    val closeable: Boolean?,
    /**
    * Текст описания
    */
    @b_2("description")
    val description: String?,
    /**
    * Id баннера
    */
    @b_2("id")
    val id: String,
    /**
    * Изображение баннера
    */
    @b_2("image")
    val image: BannerLocalImage?,
    /**
    * Ссылка для перехода при нажатии на баннер
    */
    @b_2("link")
    val link: BannerLink?,
    /**
    * Заголовок
    */
    @b_2("title")
    val title: String?,
    /**
    * Тип баннера
    */
    @b_2("type")
    val type: Type,
) {
    /**
     * Тип баннера
     *
     * Possible values:
     * - [Info]: info - info
     * - [Warning]: warning - warning
     * - [Success]: success - success
     * - [Neutral]: neutral - neutral
     * - [Discount]: discount - discount
     */
    enum class Type(val value: String) {
        /**
         * Each constant's annotation string equals its value, and both are lowercase. Keep them
         * identical when adding a type. Banner.type is non-null, and a string matching no constant
         * has no Type to map to.
         */
        @b_2("info")
        Info("info"),
        @b_2("warning")
        Warning("warning"),
        @b_2("success")
        Success("success"),
        @b_2("neutral")
        Neutral("neutral"),
        @b_2("discount")
        Discount("discount"),
    }
}

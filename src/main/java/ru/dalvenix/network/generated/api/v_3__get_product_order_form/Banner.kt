package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName
import ru.dalvenix.network.data.banner.BannerLink

/**
 * Информационный баннер.
 */
class Banner(
    /**
    * Кнопки
    */
    @SerializedName("buttons")
    val buttons: List<Button>?,
    /**
    * Можно ли скрыть по крестику.
    */
    @SerializedName("closeable")
    val closeable: Boolean?,
    /**
    * Текст описания
    */
    @SerializedName("description")
    val description: String?,
    /**
    * Id баннера
    */
    @SerializedName("id")
    val id: String,
    /**
    * Изображение баннера
    */
    @SerializedName("image")
    val image: BannerLocalImage?,
    /**
    * Ссылка для перехода при нажатии на баннер
    */
    @SerializedName("link")
    val link: BannerLink?,
    /**
    * Заголовок
    */
    @SerializedName("title")
    val title: String?,
    /**
    * Тип баннера
    */
    @SerializedName("type")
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
        @SerializedName("info")
        Info("info"),
        @SerializedName("warning")
        Warning("warning"),
        @SerializedName("success")
        Success("success"),
        @SerializedName("neutral")
        Neutral("neutral"),
        @SerializedName("discount")
        Discount("discount"),
    }
}

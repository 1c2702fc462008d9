package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

/**
 * Одна строка в списке строк с деталями цены (цена, скидка, итого)
 */
class V3OrderFormPriceDetails(
    /**
    * Текст строки.
    */
    @SerializedName("label")
    val label: String,
    /**
    * Тип строки
    */
    @SerializedName("type")
    val type: Type,
    /**
    * Текст значения.
     */
    @SerializedName("value")
    val value: String,
) {
    /**
     * Тип строки
     *
     * Possible values:
     * - [Normal]: normal - Обычная строка
     * - [Discount]: discount - Строка, выделенная как скидка
     * - [Total]: total - Строка, показывающая итого к оплате
     */
    enum class Type(val value: String) {
        /**
         * A row arrives as text because value is a String, so amounts are not recomputed here.
         * Type only tags the row as normal, discount or total.
         */
        @SerializedName("normal")
        Normal("normal"),
        @SerializedName("discount")
        Discount("discount"),
        @SerializedName("total")
        Total("total"),
    }
}

package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

class V3PaymentType(
    /**
    * Текст для кнопки с оплатой
    */
    @SerializedName("button_title")
    val buttonTitle: String,
    /**
    * Тип оплаты
    */
    @SerializedName("payment_type")
    val paymentType: PaymentType,
    /**
    * Заголовок
    */
    @SerializedName("title")
    val title: String,
) {
    /**
     * Тип оплаты
     *
     * Possible values:
     * - [Card]: card - Оплата банковской картой
     * - [SberbankOnline]: sberbankOnline - Оплата через Сбербанк Онлайн
     * - [AppleInAppPurchase]: appleInAppPurchase - Платеж через iOS InAppPurchase
     */
    enum class PaymentType(val value: String) {
        @SerializedName("card")
        Card("card"),
        /**
         * These two strings are camelCase, unlike the lowercase strings in the other enums here.
         * Each annotation string must stay equal to its value.
         */
        @SerializedName("sberbankOnline")
        SberbankOnline("sberbankOnline"),
        @SerializedName("appleInAppPurchase")
        AppleInAppPurchase("appleInAppPurchase"),
    }
}

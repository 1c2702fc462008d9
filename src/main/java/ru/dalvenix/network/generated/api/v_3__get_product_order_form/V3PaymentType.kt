package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName as b_2

class V3PaymentType(
    /**
    * Текст для кнопки с оплатой
    */
    @b_2("button_title")
    val buttonTitle: String,
    /**
    * Тип оплаты
    */
    @b_2("payment_type")
    val paymentType: PaymentType,
    /**
    * Заголовок
    */
    @b_2("title")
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
        @b_2("card")
        Card("card"),
        /**
         * These two strings are camelCase, unlike the lowercase strings in the other enums here.
         * Each annotation string must stay equal to its value.
         */
        @b_2("sberbankOnline")
        SberbankOnline("sberbankOnline"),
        @b_2("appleInAppPurchase")
        AppleInAppPurchase("appleInAppPurchase"),
    }
}

/*
 * Payment methods known to the client, with fromDto turning generated order form payment types
 * into them.
 */
package ru.dalvenix.network.data.order

import com.google.gson.annotations.SerializedName

import ru.dalvenix.network.generated.api.v_3__get_product_order_form.V3PaymentType

enum class PaymentType(val type: String) {
    @SerializedName("card") CARD("card"),
    @SerializedName("sberbankOnline") SBOL("sberbankOnline"),
    @SerializedName("") UNSUPPORTED(""),
    ;

    companion object {
        /**
         * The when has no else branch, so each generated payment type needs its own mapping. Apple
         * in-app purchase has no client counterpart and maps to UNSUPPORTED.
         */
        fun fromDto(dto: V3PaymentType.PaymentType): PaymentType {
            return when (dto) {
                V3PaymentType.PaymentType.Card -> PaymentType.CARD
                V3PaymentType.PaymentType.AppleInAppPurchase -> PaymentType.UNSUPPORTED
                V3PaymentType.PaymentType.SberbankOnline -> PaymentType.SBOL
            }
        }
    }
}

/*
 * Lists the discount kinds, each read by Gson from its camelCase JSON string, and maps the
 * generated API's summary discount kind onto them.
 */
package ru.dalvenix.network.data.preview

import com.google.gson.annotations.SerializedName
import ru.dalvenix.network.generated.api.v_3__search_report_preview.V3OrderProductSummaryDiscounts

enum class DiscountKind {

    @SerializedName("discount")
    DISCOUNT,

    @SerializedName("dynamicDiscount")
    DYNAMIC_DISCOUNT,

    @SerializedName("gift")
    GIFT,

    @SerializedName("noDiscounts")
    NO_DISCOUNTS;

    companion object {
        /**
         * The when has no else branch, so each generated Kind value needs its own branch here for
         * this to compile.
         */
        fun fromDto(dto: V3OrderProductSummaryDiscounts.Kind): DiscountKind = when (dto) {
            V3OrderProductSummaryDiscounts.Kind.Discount -> DISCOUNT
            V3OrderProductSummaryDiscounts.Kind.DynamicDiscount -> DYNAMIC_DISCOUNT
            V3OrderProductSummaryDiscounts.Kind.Gift -> GIFT
            V3OrderProductSummaryDiscounts.Kind.NoDiscounts -> NO_DISCOUNTS
        }
    }
}

/*
 * Mirrors the generated DTO price line kinds as this module's enum, with one constant for each DTO
 * constant.
 */
package ru.dalvenix.network.data.order

import ru.dalvenix.network.generated.api.v_3__get_product_order_form.V3OrderFormPriceDetails

enum class PriceDetailsType {

   NORMAL,
   DISCOUNT,
   TOTAL,
   ;

   companion object {

      fun fromDto(dtoType: V3OrderFormPriceDetails.Type): PriceDetailsType {
         // This when is exhaustive, so a new DTO constant stops compilation here until it is
         // mapped.
         return when (dtoType) {
            V3OrderFormPriceDetails.Type.Normal -> NORMAL
            V3OrderFormPriceDetails.Type.Discount -> DISCOUNT
            V3OrderFormPriceDetails.Type.Total -> TOTAL
         }
      }
   }
}

/*
 * Holds a labelled order-form price line, built from the generated DTO, with its type mapped by
 * PriceDetailsType.fromDto.
 */
package ru.dalvenix.network.data.order

import ru.dalvenix.network.generated.api.v_3__get_product_order_form.V3OrderFormPriceDetails

data class PriceDetails(
   val label: String,
   val type: PriceDetailsType?,
   val value: String,
) {

   internal constructor(dto: V3OrderFormPriceDetails) : this(
      label = dto.label,
      type = PriceDetailsType.fromDto(dto.type),
      value = dto.value,
   )
}

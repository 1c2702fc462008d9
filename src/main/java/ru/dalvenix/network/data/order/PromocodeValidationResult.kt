/*
 * Carries the server's verdict on an entered promocode, a validity flag plus status text, copied
 * from the generated DTO.
 */
package ru.dalvenix.network.data.order

import ru.dalvenix.network.generated.api.v_3__get_product_order_form.V3OrderFormPromocodeValidationResult

data class PromocodeValidationResult(
   val isValid: Boolean,
   val textStatus: String,
) {

   internal constructor(dto: V3OrderFormPromocodeValidationResult) : this(
      isValid = dto.isValid,
      textStatus = dto.textStatus,
   )
}

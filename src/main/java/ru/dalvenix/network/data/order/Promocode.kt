/*
 * Holds the promocode entry texts of the order form, copied one to one from the generated DTO by
 * the internal constructor.
 */
package ru.dalvenix.network.data.order

import ru.dalvenix.network.generated.api.v_3__get_product_order_form.V3PromocodeForm

data class Promocode(
   val header: String,
   val hint: String,
   val buttonText: String,
) {

   internal constructor(dto: V3PromocodeForm) : this(
      header = dto.header,
      hint = dto.hint,
      buttonText = dto.buttonText,
   )
}

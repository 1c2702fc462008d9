/*
 * Holds one payment option of the order form, built from the generated DTO by the internal
 * constructor.
 */
package ru.dalvenix.network.data.order

import ru.dalvenix.network.generated.api.v_3__get_product_order_form.V3PaymentType

data class PaymentTypeResponse(
   val paymentType: PaymentType,
   val title: String,
   val buttonTitle: String,
) {

   internal constructor(dto: V3PaymentType) : this(
      paymentType = PaymentType.fromDto(dto.paymentType),
      title = dto.title,
      buttonTitle = dto.buttonTitle,
   )
}

/*
 * Turns the generated order form response into a domain model. Nested sections are wrapped in
 * their own model types, and lists are mapped element by element. Callers can then pick a payment
 * option by its position through getPaymentTypeResponseByIndex.
 */
package ru.dalvenix.network.data.order

import ru.dalvenix.network.generated.api.v_3__get_product_order_form.V3GetProductOrderFormResponse

data class OrderFormData(
    val productSlug: String,
    val reportsCount: Long,
    val promocode: Promocode?,
    val unitPrice: Long,
    val priceWithoutDiscount: Long,
    val price: Long,
    val priceDetailsList: List<PriceDetails>,
    val paymentTypes: List<PaymentTypeResponse>?,
    val isPromocodeLessProfitable: Boolean?,
    val promocodeValidationResult: PromocodeValidationResult?,
    val email: String?,
    val contestAgreement: ContestAgreement?
) {

    /**
     * Optional DTO sections go through let, so an absent promo code, validation result or contest
     * agreement stays null instead of being built. Lists keep their server order through map.
     */
    constructor(dto: V3GetProductOrderFormResponse) : this(
        productSlug = dto.productSlug,
        reportsCount = dto.reportsCount,
        promocode = dto.promocodeForm?.let { Promocode(it) },
        unitPrice = dto.unitPrice,
        priceWithoutDiscount = dto.priceWithoutDiscount,
        price = dto.price,
        priceDetailsList = dto.priceDetails.map { PriceDetails(it) },
        paymentTypes = dto.paymentTypes.map { PaymentTypeResponse(it) },
        isPromocodeLessProfitable = dto.isPromocodeLessProfitable,
        promocodeValidationResult = dto.promocodeValidationResult?.let {
            PromocodeValidationResult(it)
        },
        email = dto.email,
        contestAgreement = dto.contestAgreement?.let { ContestAgreement(it) }
    )

    /**
     * Returns null for a negative or too-large index, or when paymentTypes is null. With two
     * types, index 1 gives the second and index 2 gives null.
     */
    fun getPaymentTypeResponseByIndex(index: Int): PaymentTypeResponse? {
        return paymentTypes?.getOrNull(index)
    }
}

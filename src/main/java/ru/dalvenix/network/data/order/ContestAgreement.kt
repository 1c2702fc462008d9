/*
 * Client-side model of the contest agreement checkbox, built from the generated order form DTO.
 */
package ru.dalvenix.network.data.order

import ru.dalvenix.network.generated.api.v_3__get_product_order_form.ContestAgreement as V3ContestAgreementDto

data class ContestAgreement(
    val isChecked: Boolean,
    val text: String,
    val agreementLink: AgreementLink?
) {
    constructor(dto: V3ContestAgreementDto) : this(
        isChecked = dto.isChecked,
        text = dto.text,
        agreementLink = dto.moreInfoLink?.let { AgreementLink(it.text, it.url) },
    )
}

/*
 * Turns the generated preview API's product summary into a Parcelable model. This lets the price
 * block, discounts and style travel between Android components.
 */
package ru.dalvenix.network.data.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dalvenix.network.generated.api.v_3__search_report_preview.V3OrderProductSummary

@Parcelize
data class ProductSummary(
    val priceTitle: String,
    val priceSubtitle: String,
    val unitPrice: String?,
    val price: String,
    val originalPrice: String?,
    val discounts: List<Discount>?,
    val externalId: String?,
    val productSlug: String,
    val reportCount: Long,
    val style: ProductStyle?,
) : Parcelable {

    /**
     * DTO title and subtitle become priceTitle and priceSubtitle. The other fields are assigned by
     * matching names.
     */
    constructor(dto: V3OrderProductSummary) : this(
        priceTitle = dto.title,
        priceSubtitle = dto.subtitle,
        unitPrice = dto.unitPrice,
        price = dto.price,
        originalPrice = dto.originalPrice,
        discounts = dto.discounts?.map { discount ->
            Discount(
                kind = DiscountKind.fromDto(discount.kind),
                title = discount.value,
            )
        },
        externalId = dto.externalId,
        productSlug = dto.productSlug,
        reportCount = dto.reportCount,
        // A style object is always created, even when the DTO carries no gradient
        style = ProductStyle(dto.style?.gradient),
    )
}

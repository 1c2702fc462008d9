/*
 * Parcelable form of the generated API's report promotion, holding its promotion item strings and
 * an example report link.
 */
package ru.dalvenix.network.data.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportPromotion(
    val promotionItems: List<String>,
    val reportExampleLink: String,
) : Parcelable {

    /**
     * The DTO has the same simple name as this class, so it is referenced by its full package
     * path.
     */
    constructor(dto: ru.dalvenix.network.generated.api.v_3__search_report_preview.ReportPromotion) : this(
        promotionItems = dto.promotionItems,
        reportExampleLink = dto.reportExampleLink,
    )
}

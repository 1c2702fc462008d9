/*
 * Model of an earlier purchased report, built from the generated PreviousReportInfo DTO.
 */
package ru.dalvenix.network.data.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dalvenix.network.generated.api.v_3__search_report_preview.PreviousReportInfo
import java.util.Date

@Parcelize
data class PreviousReport(
    val purchaseDate: Date,
    val reportId: Long,
    val reportLink: String?,
    val reportUuid: String?,
    val email: String,
    val status: String
) : Parcelable {

    /**
     * purchaseDateTs is read as seconds and scaled to milliseconds for Date, so 1_000 becomes
     * 1_000_000 ms.
     */
    constructor(dto: PreviousReportInfo) : this(
        purchaseDate = Date(dto.purchaseDateTs * 1000),
        reportId = dto.reportId,
        reportLink = dto.reportLink,
        reportUuid = dto.reportUuid,
        email = dto.email,
        status = dto.status,
    )
}

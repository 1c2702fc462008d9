/*
 * Wraps one search report preview built from the generated V3 response DTO, and is Parcelable so
 * it can be passed through Android bundles. As a ProcessStatusOwner it tells callers whether the
 * preview is still being prepared.
 */
package ru.dalvenix.network.data.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dalvenix.network.data.banner.BannerResponse
import ru.dalvenix.network.generated.api.v_3__search_report_preview.V3SearchReportPreviewResponse
import ru.dalvenix.network.utils.polling.ProcessStatusOwner

@Parcelize
data class PreviewData(
    val previewId: Long,
    val status: String,
    val preview: Preview?,
    val products: List<ProductSummary>?,
    val banners: List<BannerResponse>?,
    val packagePaymentsType: String?,
    val userPackages: UserPackage?,
    val reportPromotion: ReportPromotion?,
    val previousReport: PreviousReport?,
    val searchKey: String,
    val searchType: String,
) : Parcelable, ProcessStatusOwner {

    val parsedSearchType: SearchType get() = SearchType.fromString(searchType)

    /**
     * Any status other than "wait", including an unknown or empty one, counts as terminal.
     */
    override fun isTerminalStatus(): Boolean {
        return status != "wait"
    }

    /**
     * Wraps each nested DTO in its model type. Banners are always null on this path, and products
     * is never null here even though the field allows it.
     */
    constructor(dto: V3SearchReportPreviewResponse) : this(
        previewId = dto.previewId,
        status = dto.status,
        preview = dto.preview?.let { Preview(it)},
        products = dto.products.map { ProductSummary(it) },
        banners = null,
        packagePaymentsType = dto.packagePaymentType,
        userPackages = dto.userPackage?.let { UserPackage(it) },
        reportPromotion = dto.reportPromotion?.let { ReportPromotion(it) },
        previousReport = dto.previousReport?.let { PreviousReport(it) },
        searchKey = dto.searchKey,
        searchType = dto.searchType,
    )
}

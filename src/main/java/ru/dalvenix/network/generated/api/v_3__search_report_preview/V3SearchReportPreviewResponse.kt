/*
 * Holds a report preview search result: the preview id, the echoed search key and type, a status
 * string, and the non-null list of products. Banners, the preview itself, a previous report,
 * purchasing problems, promotion and the user's package are each null when absent.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

/**
 * searchType is a plain String here, unlike the enum in the request.
 */
public class V3SearchReportPreviewResponse(
  @SerializedName("banners")
  public val banners: List<Banner>?,
  @SerializedName("package_payment_type")
  public val packagePaymentType: String?,
  @SerializedName("preview")
  public val preview: V3ReportPreview?,
  @SerializedName("preview_id")
  public val previewId: Long,
  @SerializedName("previous_report")
  public val previousReport: PreviousReportInfo?,
  @SerializedName("products")
  public val products: List<V3OrderProductSummary>,
  @SerializedName("purchasing_problems")
  public val purchasingProblems: V3SearchReportPreviewResponsePurchasingProblems?,
  @SerializedName("report_promotion")
  public val reportPromotion: ReportPromotion?,
  @SerializedName("search_key")
  public val searchKey: String,
  @SerializedName("search_type")
  public val searchType: String,
  @SerializedName("status")
  public val status: String,
  @SerializedName("user_package")
  public val userPackage: UserPackage?,
)

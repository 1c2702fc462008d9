package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

/**
 * previewId, products, searchKey, searchType and status are always present, though products may be
 * empty; every other section may be null.
 */
public class V3SearchReportPreviewResponse(
  @b_2("banners")
  public val banners: List<Banner>?,
  @b_2("package_payment_type")
  public val packagePaymentType: String?,
  @b_2("preview")
  public val preview: V3ReportPreview?,
  @b_2("preview_id")
  public val previewId: Long,
  @b_2("previous_report")
  public val previousReport: PreviousReportInfo?,
  @b_2("products")
  public val products: List<V3OrderProductSummary>,
  @b_2("purchasing_problems")
  public val purchasingProblems: V3SearchReportPreviewResponsePurchasingProblems?,
  @b_2("report_promotion")
  public val reportPromotion: ReportPromotion?,
  @b_2("search_key")
  public val searchKey: String,
  @b_2("search_type")
  public val searchType: String,
  @b_2("status")
  public val status: String,
  @b_2("user_package")
  public val userPackage: UserPackage?,
)

/*
 * Purchasing problems for a preview, holding only a nullable list of supported operator strings.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class V3SearchReportPreviewResponsePurchasingProblems(
  @SerializedName("supported_operators")
  public val supportedOperators: List<String>?,
)

/*
 * Optional visual style for a product, holding only a nullable gradient string.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class V3OrderProductSummaryStyle(
  @SerializedName("gradient")
  public val gradient: String?,
)
